/*
 * Starts every builder from ConfigMessage6's default instance; the constructor argument is
 * ignored.
 */
package app.core;

/** Builds a ConfigMessage6. */
public final class AdEventBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public AdEventBuilder(Object unused) {
        super(ConfigMessage6.DEFAULT_INSTANCE);
    }
}
