package app.core;

/** Stand-in for the Mobile Ads SDK's custom tabs helper: it keeps the session and client it was given. */
public final class CustomTabsOwner {
    public Object session;
    public Object client;
}
