/*
 * Defines a protocol buffer message with flags, settings and unknown-field bytes. Its schema,
 * builder and shared default instance are reached through dynamicMethod.
 */
package app.core;

public final class ProtoMessageRecord extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final ProtoMessageRecord defaultInstance = new ProtoMessageRecord();
    public int flags;
    public ProtoSettings settings;
    public ByteString3 unknownFields = ByteString3.EMPTY;

    static {
        // The default instance is frozen and registered when the class loads, so every caller can
        // share it.
        defaultInstance.makeImmutable();
        defaultInstances.put(ProtoMessageRecord.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch on the requested operation: initialization state, schema, new instance, builder, default instance.
        switch (method - 1) {
            // For example, method 1 maps to case 0 and returns 1. Values outside 1 to 6 return
            // null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageRecord();
            case 4:
                return new ProtoRecordBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
