/*
 * A builder for ConfigMessage7 messages, seeded with the message's default instance.
 */
package app.core;

public final class DefaultFeatureHandler extends BaseBuilder2<ConfigMessage7, DefaultFeatureHandler> implements
        MessageMarker {
    public DefaultFeatureHandler() {
        super(ConfigMessage7.DEFAULT_INSTANCE);
    }
}
