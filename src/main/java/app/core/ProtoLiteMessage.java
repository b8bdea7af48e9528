/*
 * Message type whose dynamicMethod hook returns, per operation code, a fixed byte, null, schema
 * information, a new message, a new builder or the shared default instance.
 */
package app.core;

@Deprecated
public final class ProtoLiteMessage extends GeneratedMessage2 implements MessageMarker {
    public String text = "";
    public TrackedList records = TrackedListImpl.EMPTY;

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are 1-based: 1 returns the byte 1, 3 the schema info, 6 the default instance;
        // codes outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            Object[] objects = {
                "",
                "",
                LegacyRecordMessage.class
            };
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ProtoLiteMessage();
        case 4:
            return new ProtoLiteMessageBuilder();
        case 5:
            return DEFAULT_INSTANCE;
        default:
            return null;
        }
    }

    public static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }
}
