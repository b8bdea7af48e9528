package app.core;

// Stand-in for a Mobile Ads SDK internal: the format an ad signal is collected for.
public enum AdFormatType {
    APP_OPEN
}
