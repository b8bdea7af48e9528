package app.core;

// Stand-in for a Mobile Ads SDK internal: the value a provider supplies when it has none.
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
