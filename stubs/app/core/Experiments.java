package app.core;

// Stand-in for a Mobile Ads SDK internal: the SDK's experiments; none are enabled.
public final class Experiments {
    public static final Experiments INSTANCE = new Experiments();
    public boolean enabled;
}
