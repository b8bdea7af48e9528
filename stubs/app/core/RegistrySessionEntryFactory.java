// Stand-in for a Mobile Ads SDK internal: the session entry factory of the ads component registry (over its session, thread and clock providers); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RegistrySessionEntryFactory implements ClientListener {
    public RegistrySessionEntryFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
