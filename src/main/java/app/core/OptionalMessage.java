/*
 * A generated-style message with a repeated ConfigProto2 list, a SchemaMessage field and presence
 * bits. dynamicMethod picks by opcode among an initialized marker, schema info, a new instance, an
 * OptionalBuilder and the default instance.
 */
package app.core;

public final class OptionalMessage extends GeneratedMessage2 implements HolderBuilderOps {
    public static final OptionalMessage DEFAULT_INSTANCE;
    public int zze;
    public SchemaMessage zzg;
    public TrackedList zzf = ArrayMessageList.EMPTY;

    static {
        OptionalMessage optionalMessage = new OptionalMessage();
        DEFAULT_INSTANCE = optionalMessage;
        GeneratedMessage2.defaultInstances.put(OptionalMessage.class, optionalMessage);
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Opcode i maps to case i-1. Opcode 2 and any opcode outside 1 and 3 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ConfigProto2.class, ""};
                MessageSchemaInfo objectSchema = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
                return objectSchema;
            case 3:
                return new OptionalMessage();
            case 4:
                return new OptionalBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * An unset field reads as the SchemaMessage default instance, so callers never get null here.
     */
    public final SchemaMessage getDefault() {
        SchemaMessage message = this.zzg;
        if (message == null) {
            return SchemaMessage.DEFAULT_INSTANCE;
        }
        return message;
    }
}
