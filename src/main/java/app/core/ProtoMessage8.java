/*
 * A message type with two int fields and unknown-field storage, driven by dynamicMethod, which
 * returns a value for a numeric method code. The static initializer creates a single frozen
 * default instance and records it in GeneratedMessage2.defaultsByClass. The method codes then
 * return that instance, a fresh message, a builder, or schema info built from it.
 */
package app.core;

public final class ProtoMessage8 extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoMessage8 defaultInstance;

    static {
        ProtoMessage8 instance = new ProtoMessage8();
        defaultInstance = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultsByClass.put(ProtoMessage8.class, instance);
    }

    public int flags;
    public int version;
    public ByteString3 unknownFields;
    public ByteString3 pendingUnknownFields = unknownFields = ByteString3.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted down by one. Method 1 returns byte 1, method 3 returns schema info, 4
        // a new message, 5 a builder and 6 the default instance; method 2 and any other code
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {
                    "",
                    "",
                    "",
                    ""
                };
                ProtoMessage8 instance = defaultInstance;
                return new MessageSchemaInfo(instance,
                    "",
                    objects);

            case 3:
                return new ProtoMessage8();

            case 4:
                return new ProtoMessage8Builder();

            case 5:
                return defaultInstance;

            default:
                return null;
        }
    }
}
