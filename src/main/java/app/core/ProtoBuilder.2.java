package app.core;

public final class ProtoBuilder extends BaseBuilder2 implements MessageMarker {
    public ProtoBuilder() {
        super(Syntax.DEFAULT_SYNTAX);
    }

    /**
     * The module argument is ignored. Both constructors produce the same builder.
     */
    public ProtoBuilder(AdUnitModule module) {
        super(Syntax.DEFAULT_SYNTAX);
    }
}
