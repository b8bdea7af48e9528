/*
 * Generated message with an int, a nested message, a string and an int list. Its default instance
 * is built once, made immutable and registered in a shared map. dynamicMethod answers the
 * runtime's numbered requests for schema, new instances and builders.
 */
package app.core;

public final class DefaultMessage9 extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final DefaultMessage9 DEFAULT_INSTANCE;
    public int bitField;
    public int number;
    public ProtoMessage elementType;
    public String content;
    public MarkerInterface11 fields;

    static {
        DefaultMessage9 defaultMessage9 = new DefaultMessage9();
        DEFAULT_INSTANCE = defaultMessage9;
        // The default is made immutable before registration, so lookups through defaultInstances
        // get the frozen copy.
        defaultMessage9.makeImmutable();
        GeneratedMessage2.defaultInstances.put(DefaultMessage9.class, defaultMessage9);
    }

    public DefaultMessage9() {
        // New instances start with an empty string and the shared empty int list rather than null.
        this.content = "";
        this.fields = IntArrayList.EMPTY;
    }

    @Override // app.core.GeneratedMessage2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1, so i - 1 turns request 1 into case 0. For example, i = 4
        // lands in case 3 and returns a fresh message, while i = 6 returns the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", DefaultMessage5.INSTANCE, "", ""};
                DefaultMessage9 defaultMessage9 = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultMessage9, "", objArr);
            case 3:
                return new DefaultMessage9();
            case 4:
                return new DefaultMessage8();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
