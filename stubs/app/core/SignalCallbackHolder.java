package app.core;

/**
 * Stand-in for the Mobile Ads SDK's holder of a native ad's listener group: it keeps the group it is
 * given. It is the result callback of the ad's tagged holder; no result reaches it here.
 */
public final class SignalCallbackHolder implements ResultCallback15 {
    public AdListenerGroup listeners;

    @Override
    public void onResult(StatusNotifier notifier) {
    }
}
