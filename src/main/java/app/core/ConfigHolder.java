package app.core;

public class ConfigHolder
{
    public static final ConfigHolder defaultHolder = new ConfigHolder();
    // Members other callers read from a ConfigHolder.
    public static final ConfigHolder instance = defaultHolder;
    /** Read only to load this class. */
    public static ConfigState state;
    /** The key the held settings are resolved under, the video options they carry. */
    public String key;
    public VideoOptionsParcel videoOptions;
    /** Supplies the held config. */
    public final Supplier<Object> supplier;

    public final ConfigData config;

    public ConfigHolder(final ConfigData config) {
        this.config = config;
        this.supplier = () -> this.config;
    }

    public ConfigHolder() {
        this(null);
    }

}
