package app.core;

public final class EmptyBuilder extends BaseBuilder2 implements MessageMarker {
    public EmptyBuilder() {
        super(PayloadMessage.DEFAULT_INSTANCE);
    }

    public EmptyBuilder(BuilderAccess access) {
        super(PayloadMessage.DEFAULT_INSTANCE);
    }
}
