// Stand-in for a Mobile Ads SDK internal: the session set factory of the ads component registry (over its empty set and session providers); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RegistrySessionSetFactory implements ClientListener {
    public RegistrySessionSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
