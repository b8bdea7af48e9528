/*
 * Builder that starts from SettingsMessage8's default instance; the constructor taking a
 * BuilderToken ignores it and matches the no-argument one.
 */
package app.core;

/** Builder of the ECIES public key message (SettingsMessage8). */
public final class SettingsMessageBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SettingsMessageBuilder() {
        super(SettingsMessage8.DEFAULT_INSTANCE);
    }

    public SettingsMessageBuilder(BuilderToken token) {
        super(SettingsMessage8.DEFAULT_INSTANCE);
    }
}
