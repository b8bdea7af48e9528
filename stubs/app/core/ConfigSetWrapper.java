// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (the set of configs); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ConfigSetWrapper implements Provider2, ClientListener, ValueProvider {
    public ConfigSetWrapper(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
