/*
 * Builds SdkConfig messages, starting from SdkConfig's default instance given to BaseBuilder2.
 */
package app.core;

/** Builds a SdkConfig. */
public final class SdkConfigBuilder extends BaseBuilder2 implements MessageMarker {
    public SdkConfigBuilder() {
        super(SdkConfig.DEFAULT_INSTANCE);
    }
}
