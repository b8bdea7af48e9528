package app.core;

/** Stand-in for the Mobile Ads SDK's app signature signal: the package it was read for. */
public final class SignalValue {
    public final String packageName;

    public SignalValue(String packageName) {
        this.packageName = packageName;
    }
}
