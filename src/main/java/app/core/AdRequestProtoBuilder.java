/*
 * Every builder starts from AdRequestProto's default instance; the token is ignored.
 */
package app.core;

/** Builds an AdRequestProto. */
public final class AdRequestProtoBuilder extends MessageBuilder {
    public AdRequestProtoBuilder(BuilderToken token) {
        super(AdRequestProto.DEFAULT_INSTANCE);
    }
}
