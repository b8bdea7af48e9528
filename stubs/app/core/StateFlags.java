package app.core;

// Stand-in for a Mobile Ads SDK internal: flags of the initialization state; every flag keeps its off default.
public final class StateFlags {
    public static final Flag<Boolean> ENABLE_STATE = Flag.ofBoolean(0, "", false);
}
