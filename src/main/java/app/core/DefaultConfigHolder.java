/*
 * A builder for ConfigMessage9 that starts from its DEFAULT_INSTANCE.
 */
package app.core;

public final class DefaultConfigHolder extends BaseBuilder2<ConfigMessage9, DefaultConfigHolder>
        implements MessageMarker {
    public DefaultConfigHolder() {
        super(ConfigMessage9.DEFAULT_INSTANCE);
    }
}
