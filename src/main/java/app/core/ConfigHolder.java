package app.core;

public final class ConfigHolder
{
    public static final ConfigHolder defaultHolder = new ConfigHolder();

    public final ConfigData config;

    public ConfigHolder(final ConfigData config) {
        this.config = config;
    }

    public ConfigHolder() {
        this(null);
    }

}
