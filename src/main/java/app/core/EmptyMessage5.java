/*
 * Builder whose two constructors both start from SettingsInfo's default instance.
 */
package app.core;

public final class EmptyMessage5 extends BaseBuilder2 implements MessageMarker {
    public EmptyMessage5() {
        super(SettingsInfo.DEFAULT_INSTANCE);
    }

    public EmptyMessage5(EmptyStub3 stub) {
        super(SettingsInfo.DEFAULT_INSTANCE);
    }
}
