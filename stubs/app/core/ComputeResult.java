// Stand-in for a Mobile Ads SDK internal: the signals config factory a compute request built.
package app.core;

public final class ComputeResult {
    public final ConfigFactory factory;

    public ComputeResult(ConfigFactory factory) {
        this.factory = factory;
    }
}
