package app.core;

// Stand-in for a Mobile Ads SDK internal: the HTTP step of the ad request pipeline; it sends nothing.
public final class HttpSource {
    public static final HttpSource INSTANCE = new HttpSource();
}
