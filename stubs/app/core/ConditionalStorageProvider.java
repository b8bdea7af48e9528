// Stand-in for a Mobile Ads SDK internal: a provider of the ad component graph (conditional storage); no ad graph
// is built here, so it provides nothing.
package app.core;

public final class ConditionalStorageProvider implements Provider2, ClientListener, ValueProvider {
    public ConditionalStorageProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
