package app.core;

/** Stand-in for the Mobile Ads SDK's step that adds the Play services signals to a request: the task graph runs no step. */
public final class SignalSourceStep {
    public final SignalSource signalSource;

    public SignalSourceStep(SignalSource signalSource) {
        this.signalSource = signalSource;
    }
}
