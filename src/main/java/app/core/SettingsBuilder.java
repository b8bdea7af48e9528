/*
 * Every builder starts from SettingsMessage3.DEFAULT_INSTANCE, whatever argument is passed.
 */
package app.core;

/** Builds a SettingsMessage3. */
public final class SettingsBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public SettingsBuilder(Object unused) {
        super(SettingsMessage3.DEFAULT_INSTANCE);
    }
}
