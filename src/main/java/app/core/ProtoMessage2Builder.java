/*
 * Creates a builder seeded with ProtoMessage2's shared default instance, nothing more.
 */
package app.core;

/** Builds a ProtoMessage2. */
public final class ProtoMessage2Builder extends BaseBuilder2 implements MessageMarker {
    public ProtoMessage2Builder() {
        super(ProtoMessage2.DEFAULT_INSTANCE);
    }
}
