/*
 * Builder starting from SettingsMessage5's default instance; the token constructor ignores its
 * argument.
 */
package app.core;

public final class SettingsStub extends MessageBuilder
        implements HolderBuilderOps {
    public SettingsStub() {
        super(SettingsMessage5.defaultInstance);
    }

    public SettingsStub(BuilderToken access) {
        super(SettingsMessage5.defaultInstance);
    }
}
