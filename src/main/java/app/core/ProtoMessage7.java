/*
 * Message type with three byte-string fields, driven entirely through dynamicMethod. The caller
 * passes an operation code and gets back the initialized status, schema info, a new instance, a
 * builder or the shared default. The static block creates the default, freezes it and registers it
 * by class.
 */
package app.core;

public final class ProtoMessage7 extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoMessage7 DEFAULT_INSTANCE;
    public int bitField;
    public ByteString3 firstBytes;
    public ByteString3 secondBytes;
    public ByteString3 thirdBytes;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 gives the status byte, 3 the schema, 4 a new message, 5
        // a builder and 6 the default. Code 2 and any other code return null.
        int n = methodToInvoke - 1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ServiceDescriptor();
                }
                return new ProtoMessage7();
            }
            Object[] objectArray = new Object[]{"", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        // A byte 1 reports the message as initialized.
        return (byte) 1;
    }

    public ProtoMessage7() {
        // All three fields start as the shared empty value rather than null.
        ByteString3 byteString = ByteString3.EMPTY;
        this.firstBytes = byteString;
        this.secondBytes = byteString;
        this.thirdBytes = byteString;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage7();
        // The default is frozen before registration, so the shared instance cannot be changed once
        // it is published.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(ProtoMessage7.class, DEFAULT_INSTANCE);
    }
}
