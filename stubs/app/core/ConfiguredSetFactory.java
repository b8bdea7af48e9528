// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (configured set); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ConfiguredSetFactory implements Provider2, ClientListener, ValueProvider {
    public ConfiguredSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
