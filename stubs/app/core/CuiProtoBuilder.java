package app.core;

/** Stand-in for the builder of the Mobile Ads client UI monitoring batch message. */
public final class CuiProtoBuilder extends BaseBuilder2 {
    public CuiProtoBuilder() {
        super(CuiProto.DEFAULT_INSTANCE);
    }
}
