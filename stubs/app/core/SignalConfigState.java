package app.core;

/** Stand-in for the Mobile Ads signal state of one source: the cached value, -1 when stale. */
public class SignalConfigState {
    public int cachedValue = -1;

    public SignalConfigState(String source, SignalStore store) {
    }
}
