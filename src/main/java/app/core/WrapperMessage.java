package app.core;

/**
 * Builder whose message starts from SettingsMessage9's default instance.
 */
public final class WrapperMessage extends BaseBuilder2 implements MessageMarker {
    public WrapperMessage() {
        super(SettingsMessage9.defaultInstance);
    }
}
