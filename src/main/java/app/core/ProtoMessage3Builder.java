/*
 * Builder seeded with ProtoMessage3's default instance; it adds nothing to BaseBuilder2.
 */
package app.core;

public final class ProtoMessage3Builder extends BaseBuilder2 implements MessageMarker {
    public ProtoMessage3Builder() {
        super(ProtoMessage3.DEFAULT_INSTANCE);
    }
}
