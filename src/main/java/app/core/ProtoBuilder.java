package app.core;

public final class ProtoBuilder extends BaseBuilder2 implements MessageMarker {

    public ProtoBuilder() {
        super(ProtoMessage6.DEFAULT_INSTANCE);
    }

    /** Sets the zzd field of the options to 16. */
    public final ProtoBuilder withFlags16() {
        // ensureMutable is called before the write to instance.
        ensureMutable();
        ((ProtoMessage6) instance).zzd = 16;
        return this;
    }

    public ProtoBuilder(BuilderToken tag) {
        super(ProtoMessage6.DEFAULT_INSTANCE);
    }

    /**
     * The module argument is ignored; every constructor produces the same builder.
     */
    public ProtoBuilder(AdUnitModule module) {
        super(ProtoMessage6.DEFAULT_INSTANCE);
    }

}
