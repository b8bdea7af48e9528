package app.core;

// Stand-in for a Mobile Ads SDK internal: a shared marker instance read before a signals request.
public final class NonDefaults {
    public static final NonDefaults INSTANCE = new NonDefaults();
}
