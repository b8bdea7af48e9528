/*
 * Builder seeded with ProtoMessage9's default instance; its type arguments name that message and
 * this builder itself.
 */
package app.core;

/**
 * Builder for ProtoMessage9 that starts from its default instance.
 */
public final class ProtoMessage9Builder extends BaseBuilder2<ProtoMessage9, ProtoMessage9Builder>
        implements MessageMarker {
    public ProtoMessage9Builder() {
        super(ProtoMessage9.DEFAULT_INSTANCE);
    }
}
