// Stand-in for a Mobile Ads SDK internal: the signal collector provider of an ad component registry (context, signal sources, privacy state, notifier); it provides nothing.
package app.core;

public final class RegistrySignalCollectorFactory implements ClientListener {
    public RegistrySignalCollectorFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
