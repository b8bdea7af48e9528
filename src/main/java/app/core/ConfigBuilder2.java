/*
 * Builds SettingsMessage6 values starting from its default instance.
 */
package app.core;

public final class ConfigBuilder2 extends BaseBuilder2 implements MessageMarker {
    public ConfigBuilder2() {
        super(SettingsMessage6.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder2 setCount(int count) {
        // copyOnWrite runs before the write; bit 1 marks count set and one less is stored, e.g.
        // setCount(3) stores 2.
        copyOnWrite();
        SettingsMessage6 settingsMessage = (SettingsMessage6) this.instance;
        settingsMessage.bitField0 |= 1;
        settingsMessage.count = count - 1;
        return this;
    }

    public ConfigBuilder2(BuilderMarker marker) {
        super(SettingsMessage6.DEFAULT_INSTANCE);
    }
}
