// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (clock supplier); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ClockSupplierFactory implements Provider2, ClientListener, ValueProvider {
    public ClockSupplierFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
