package app.core;

/** Stand-in for the Mobile Ads web view cookie settings. */
public final class CookieHolder {
}
