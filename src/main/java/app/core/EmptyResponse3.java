/*
 * Message type with a count, a config message and a text field, built around one shared default
 * instance; dynamicMethod answers the message runtime's requests.
 */
package app.core;

public final class EmptyResponse3 extends GeneratedMessage2 implements MessageMarker {
    public static final EmptyResponse3 DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public ProtoMessage config;
    public String text = "";

    static {
        EmptyResponse3 wrapper = new EmptyResponse3();
        DEFAULT_INSTANCE = wrapper;
        wrapper.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(EmptyResponse3.class, wrapper);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The selector is shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder and 6 the default instance, while 2 and any other value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", FieldType.INSTANCE, ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EmptyResponse3();
            case 4:
                return new EmptyResponse3Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
