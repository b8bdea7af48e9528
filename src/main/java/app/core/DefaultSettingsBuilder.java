/*
 * Builder for the default settings message; both constructors start from the shared
 * DEFAULT_INSTANCE, so every new builder begins with default values.
 */
package app.core;

public final class DefaultSettingsBuilder
        extends BaseBuilder2
        implements MessageMarker {
    public DefaultSettingsBuilder() {
        super(DefaultSettings3.DEFAULT_INSTANCE);
    }

    public DefaultSettingsBuilder(
            SettingsSource settingsSource) {
        super(DefaultSettings3.DEFAULT_INSTANCE);
    }
}
