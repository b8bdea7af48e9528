package app.core;

/** Stand-in for the Mobile Ads SDK's query info result handed to a signal load callback: it keeps the signal data. */
public final class SignalResult {
    public final SignalData data;

    public SignalResult(SignalData data) {
        this.data = data;
    }
}
