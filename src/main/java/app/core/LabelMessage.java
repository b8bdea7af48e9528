/*
 * Message type with a bit field, a microsecond timestamp and a label that starts empty. The static
 * block creates the shared default instance and registers it under this class.
 */
package app.core;

public final class LabelMessage extends PackedMessage implements HolderBuilderOps {
    public static final LabelMessage DEFAULT_INSTANCE;
    public int bitField;
    public long timestampMicros;
    public String label = "";

    static {
        LabelMessage labelMessage = new LabelMessage();
        DEFAULT_INSTANCE = labelMessage;
        PackedMessage.defaultInstances.put(LabelMessage.class, labelMessage);
    }

    @Override
    public final Object handleMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one. Codes 1, 3, 4, 5 and 6 return the byte 1, schema info,
        // a new message, a new builder and the default instance. Code 2 and any other code return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                LabelMessage labelMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(labelMessage, "", objArr);
            case 3:
                return new LabelMessage();
            case 4:
                return new LabelMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
