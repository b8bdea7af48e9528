package app.core;

// Stand-in for a Mobile Ads SDK internal: the steps of the signals task whose providers are mapped.
public enum SignalKey {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
