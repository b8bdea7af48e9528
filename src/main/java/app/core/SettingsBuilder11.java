/*
 * Builder seeded with SettingsMessage11's default instance; the token constructor ignores its
 * argument and delegates to the no-argument one.
 */
package app.core;

public final class SettingsBuilder11 extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SettingsBuilder11() {
        super(SettingsMessage11.DEFAULT_INSTANCE);
    }

    public SettingsBuilder11(BuilderToken token) {
        this();
    }
}
