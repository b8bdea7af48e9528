package app.core;

// Stand-in for the Mobile Ads SDK's flag registry: its readers all are the flag store (Config2), where every flag
// keeps its default.
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public static final FlagRegistry instance = INSTANCE;
    public static final Flag<Boolean> SNAPSHOT_CACHE_FLAG = Flag.ofBoolean(0, "", false);
    /** The default flag source: every state reads false. */
    public static final FlagSource DEFAULT = new FlagSourceFactory();

    public final Config2 values = Config2.instance;
    public final Config2 store = Config2.instance;
    public final Config2 flagReader = Config2.instance;
    public final Config2 flags = Config2.instance;

    /** The registry's config; it holds no value. */
    public Supplier<Object> getConfig() {
        return () -> null;
    }
}
