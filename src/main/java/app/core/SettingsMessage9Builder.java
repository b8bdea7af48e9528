/*
 * Builder that starts from SettingsMessage9's shared default instance.
 */
package app.core;

public final class SettingsMessage9Builder extends BaseBuilder2 implements MessageMarker {
    public SettingsMessage9Builder() {
        super(SettingsMessage9.defaultInstance);
    }
}
