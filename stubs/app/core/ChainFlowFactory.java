// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (chain flow); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ChainFlowFactory implements Provider2, ClientListener, ValueProvider {
    public ChainFlowFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
