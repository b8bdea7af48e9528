package app.core;

/**
 * Holds a single wrapped configuration value.
 */
public final class WrappedConfig extends BaseParams {
    public final xw0 config;

    public WrappedConfig(xw0 config) {
        this.config = config;
    }
}
