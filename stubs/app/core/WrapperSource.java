// Stand-in for a Mobile Ads SDK internal: a step of a signals task graph that hands its input to the source it
// wraps.
package app.core;

public final class WrapperSource {
    public final Object source;

    public WrapperSource(Object source) {
        this.source = source;
    }
}
