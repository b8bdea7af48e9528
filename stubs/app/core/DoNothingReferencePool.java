package app.core;

// Stand-in for a Mobile Ads SDK internal: the reference pool the ad renderer graph passes to its providers; it pools nothing. No ad graph is built here, so it provides nothing.
public final class DoNothingReferencePool implements ClientListener {
    public static final DoNothingReferencePool INSTANCE = new DoNothingReferencePool();

    private DoNothingReferencePool() {
    }

    @Override
    public Object get() {
        return null;
    }
}
