/*
 * Starts every builder from ConfigProto2's shared default instance.
 */
package app.core;

/** Builds a ConfigProto2. */
public final class ConfigProto2Builder extends BaseBuilder2 {
    public ConfigProto2Builder() {
        super(ConfigProto2.DEFAULT_INSTANCE);
    }
}
