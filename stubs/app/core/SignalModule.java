// Stand-in for a Mobile Ads SDK internal: the signal module, holding the preloaded signals if any.
package app.core;

public final class SignalModule {
    public final PreloadedSignals preloadedSignals;

    public SignalModule() {
        this(null);
    }

    public SignalModule(PreloadedSignals preloadedSignals) {
        this.preloadedSignals = preloadedSignals;
    }
}
