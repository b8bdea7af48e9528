package app.core;

/** Stand-in for the open measurement creative type the Mobile Ads session reports. */
public enum CreativeType {
    HTML_DISPLAY,
    VIDEO
}
