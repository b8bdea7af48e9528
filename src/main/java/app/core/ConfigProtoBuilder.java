/*
 * Seeds the builder with ConfigProto's shared default instance and adds HolderBuilderOps.
 */
package app.core;

/** Builds a ConfigProto. */
public final class ConfigProtoBuilder extends BaseBuilder2 implements HolderBuilderOps {
    public ConfigProtoBuilder() {
        super(ConfigProto.DEFAULT_INSTANCE);
    }
}
