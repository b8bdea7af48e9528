package app.core;

/** Stand-in for the Mobile Ads SDK's source of a screen name for analytics: DEFAULT is the reporter's own. */
public final class ScreenNameSource {
    public static final ScreenNameSource DEFAULT = new ScreenNameSource();
}
