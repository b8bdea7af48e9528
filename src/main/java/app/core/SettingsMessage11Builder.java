/*
 * Builder that starts from SettingsMessage11's default instance; the constructor's argument is
 * ignored.
 */
package app.core;

/** Builds a SettingsMessage11. */
public final class SettingsMessage11Builder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SettingsMessage11Builder(Object unused) {
        super(SettingsMessage11.DEFAULT_INSTANCE);
    }
}
