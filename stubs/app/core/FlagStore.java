package app.core;

// Stand-in for the Mobile Ads SDK's flag store holder: its readers all are the flag store (Config2).
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public static final FlagStore configSource = instance;

    public final Config2 values = Config2.instance;
    public final Config2 flagCache = Config2.instance;
    public final Config2 reader = Config2.instance;
    public final Config2 flagProvider = Config2.instance;
}
