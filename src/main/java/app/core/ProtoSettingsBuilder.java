/*
 * Starts from ProtoSettingsMessage's default instance; the constructor's token is never read.
 */
package app.core;

/** Builds a ProtoSettingsMessage. */
public final class ProtoSettingsBuilder extends BaseBuilder2 {
    public ProtoSettingsBuilder(BuilderToken token) {
        super(ProtoSettingsMessage.DEFAULT_INSTANCE);
    }
}
