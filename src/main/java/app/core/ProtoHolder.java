package app.core;

public final class ProtoHolder extends BaseBuilder2 implements MessageMarker {
    public ProtoHolder() {
        super(DefaultInstanceHolder.INSTANCE);
    }

    public ProtoHolder(Placeholder8 placeholder8) {
        super(DefaultInstanceHolder.INSTANCE);
    }
}
