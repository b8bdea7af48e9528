package app.core;

public final class EmptyBuilder extends BaseBuilder2 implements MessageMarker {
    public EmptyBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }

    public EmptyBuilder(BuilderAccess access) {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
