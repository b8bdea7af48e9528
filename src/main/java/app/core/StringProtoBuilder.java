/*
 * Builder for ProtoString messages, seeded with ProtoString.DEFAULT_INSTANCE through BaseBuilder2.
 */
package app.core;

public final class StringProtoBuilder extends BaseBuilder2 implements MessageMarker {
    public StringProtoBuilder() {
        super(ProtoString.DEFAULT_INSTANCE);
    }
}
