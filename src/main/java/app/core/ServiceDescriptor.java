package app.core;

public final class ServiceDescriptor extends BaseBuilder2 implements MessageMarker
{
    public ServiceDescriptor()
    {
        // Builder whose base is built from ProtoMessage7.DEFAULT_INSTANCE; it adds nothing else.
        super(ProtoMessage7.DEFAULT_INSTANCE);
    }
}
