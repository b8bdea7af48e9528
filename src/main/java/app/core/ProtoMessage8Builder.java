/*
 * Creates a builder seeded with ProtoMessage8's shared defaultInstance field, nothing else.
 */
package app.core;

/** Builder of {@link ProtoMessage8} messages. */
public final class ProtoMessage8Builder extends BaseBuilder2 implements MessageMarker {
    public ProtoMessage8Builder() {
        super(ProtoMessage8.defaultInstance);
    }
}
