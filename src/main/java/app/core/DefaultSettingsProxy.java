/*
 * Builder bound to the shared DefaultSettingsHolder.DEFAULT_INSTANCE message.
 */
package app.core;

public final class DefaultSettingsProxy extends BaseBuilder2 implements MessageLiteOrBuilder {
    public DefaultSettingsProxy() {
        super(DefaultSettingsHolder.DEFAULT_INSTANCE);
    }
}
