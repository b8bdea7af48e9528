/*
 * On each get(), fetches the AdsRuntime from the source provider and returns its appStateDetector;
 * the ContextHolder2 argument is not kept.
 */
package app.core;

public final class AdInfoProvider implements ClientListener {
    public final Provider5 source;

    public AdInfoProvider(ContextHolder2 contextHolder2, Provider5 provider) {
        this.source = provider;
    }

    @Override
    public final SignalCollector get() {
        return ((AdsRuntime) source.get()).appStateDetector;
    }
}
