package app.core;

public final class ServiceDescriptorB extends BaseBuilder2 implements MessageMarker
{
    public ServiceDescriptorB()
    {
        // Builder whose base is built from ProtoMessage22.DEFAULT_INSTANCE.
        super(ProtoMessage22.DEFAULT_INSTANCE);
    }
}
