package app.core;

public final class ConfigRequest
        extends BaseBuilder2
        implements MessageLiteOrBuilder {
    // Creates the ConfigRequest builder using the default instance.
    public ConfigRequest() {
        super(ConfigRequestDefaults.DEFAULT_INSTANCE);
    }
}
