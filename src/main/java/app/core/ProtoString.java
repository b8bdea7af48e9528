/*
 * Message with a status and two strings, both starting empty. A default instance, registered by
 * class when the class loads, is what generic code uses to find its schema, builder and default.
 */
package app.core;

public final class ProtoString extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoString DEFAULT_INSTANCE;
    public int status;
    public String name = "";
    public String value = "";

    static {
        ProtoString instance = new ProtoString();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCES.put(ProtoString.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        // Selector 1 returns byte 1, 3 the schema info, 4 a new message, 5 a builder and 6 the
        // default; any other selector returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoString();
            case 4:
                return new StringProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
