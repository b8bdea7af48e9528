/*
 * Protobuf message type with only a presence bitfield and unknown fields. It registers one
 * immutable default instance at class load, and answers the runtime's numbered requests through
 * dynamicMethod.
 */
package app.core;

public final class ProtoDefaultMessage extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoDefaultMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public ByteString3 unknownFields = ByteString3.EMPTY;

    static {
        // Made immutable before registration so the shared default cannot be changed through the
        // map.
        ProtoDefaultMessage protoDefaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = protoDefaultMessage;
        protoDefaultMessage.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoDefaultMessage.class, protoDefaultMessage);
    }

    // 1: initialization state, 3: schema info, 4: new instance, 5: builder, 6: default instance
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts the code to zero-based, so code 1 maps to case 0. Codes 2, 7 and any others fall
        // through to null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultMessageBuilder(null);
                }
                return new ProtoDefaultMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        // Reports initialized as the constant 1, whatever the field contents are.
        return (byte) 1;
    }
}
