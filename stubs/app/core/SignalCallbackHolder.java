package app.core;

/** Stand-in for the Mobile Ads SDK's holder of a native ad's listener group: it keeps the group it is given. */
public final class SignalCallbackHolder {
    public AdListenerGroup listeners;
}
