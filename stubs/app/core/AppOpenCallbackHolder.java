package app.core;

// Stand-in for a Mobile Ads SDK internal: the app-open loader's configuration, with no handlers.
public final class AppOpenCallbackHolder extends ConfigData {
}
