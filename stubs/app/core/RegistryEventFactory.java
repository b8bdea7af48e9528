// Stand-in for a Mobile Ads SDK internal: the event factory of the ads components registry (over its event provider and the shared providers); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RegistryEventFactory implements ClientListener {
    public RegistryEventFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
