package app.core;

// Stand-in for the Mobile Ads SDK's dynamic flag holder: its reader is the flag store (Config2).
public final class DynamicFlagStore {
    public static final DynamicFlagStore source = new DynamicFlagStore();

    public final Config2 reader = Config2.instance;
}
