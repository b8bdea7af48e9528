/*
 * Message type with two ints, three nested ProtoMessage fields and a list, driven entirely through
 * dynamicMethod. The caller passes an operation code and gets back the initialized status, schema
 * info, a new instance, a builder or the shared default. The static block creates the default,
 * freezes it and registers it by class.
 */
package app.core;

public final class ProtoMessage22 extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoMessage22 DEFAULT_INSTANCE;
    public int bitField;
    public int firstNumber;
    public ProtoMessage firstMessage;
    public ProtoMessage secondMessage;
    public ProtoMessage thirdMessage;
    public TrackedList entries;
    public int secondNumber;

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
                    return new ServiceDescriptorB();
                }
                return new ProtoMessage22();
            }
            Object[] objectArray = new Object[]{"", "", "", "", "", "", ProtoMessage.class, ""};
            // The schema array and info are created anew on every call with this code.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        // A byte 1 reports the message as initialized.
        return (byte) 1;
    }

    public ProtoMessage22() {
        // Starts with the shared empty list, so entries is not null on a new instance.
        this.entries = TrackedListImpl.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage22();
        // The default is frozen before registration, so the shared instance cannot be changed
        // after lookups find it.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(ProtoMessage22.class, DEFAULT_INSTANCE);
    }
}
