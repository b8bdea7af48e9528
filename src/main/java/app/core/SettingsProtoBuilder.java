/*
 * Builder whose base starts from SettingsProto's shared default instance.
 */
package app.core;

/** Builds a SettingsProto. */
public final class SettingsProtoBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SettingsProtoBuilder() {
        super(SettingsProto.DEFAULT_INSTANCE);
    }
}
