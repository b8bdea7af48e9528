// Stand-in for a Mobile Ads SDK internal: the signal wrapper of the ads component registry (over the background executor, its executor and its signal source); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RegistrySignalWrapperFactory implements ClientListener {
    public RegistrySignalWrapperFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
