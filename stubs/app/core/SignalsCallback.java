package app.core;

/** Stand-in for the Mobile Ads SDK's step that builds the request parcel from the collected signals: the task graph runs no step. */
public final class SignalsCallback {
    public final SignalCollector4 collector;
    public final CallbackFuture signals;

    public SignalsCallback(SignalCollector4 collector, CallbackFuture signals) {
        this.collector = collector;
        this.signals = signals;
    }
}
