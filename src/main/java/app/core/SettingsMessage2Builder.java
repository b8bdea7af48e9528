/*
 * Builder of SettingsMessage2 that starts from its default instance; both constructors do the
 * same, and the BuilderToken is ignored.
 */
package app.core;

/** Builder of SettingsMessage2. */
public final class SettingsMessage2Builder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SettingsMessage2Builder() {
        super(SettingsMessage2.defaultInstance);
    }

    public SettingsMessage2Builder(BuilderToken token) {
        super(SettingsMessage2.defaultInstance);
    }
}
