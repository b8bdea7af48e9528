package app.core;

/** Stand-in for the Mobile Ads SDK's manager of cached signals: refreshing them does nothing. */
public final class SignalsManager {
    public void refresh() {
    }
}
