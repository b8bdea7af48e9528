/*
 * Builder bound to CuiPing's default instance. The second constructor ignores its argument.
 */
package app.core;

public final class ProtoHolder extends BaseBuilder2 implements MessageMarker {
    public ProtoHolder() {
        super(CuiPing.DEFAULT_INSTANCE);
    }

    public ProtoHolder(Placeholder8 placeholder8) {
        super(CuiPing.DEFAULT_INSTANCE);
    }
}
