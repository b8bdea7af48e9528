// Stand-in for a Mobile Ads SDK internal: the context factory of the ads component registry (over its context wrapper and the supplier bound to it); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RegistryContextFactory implements ClientListener {
    public RegistryContextFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
