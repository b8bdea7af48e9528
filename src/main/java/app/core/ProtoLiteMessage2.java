/*
 * Message type with a single int field; its immutable default instance is created once at class
 * load and registered in the shared default-instance map.
 */
package app.core;

public final class ProtoLiteMessage2 extends GeneratedMessage2 implements MessageMarker {

    public static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    public int flags;

    static {
        ProtoLiteMessage2 instance = new ProtoLiteMessage2();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoLiteMessage2.class, instance);
    }

    @Override
    public Object dynamicMethod(int type, Object arg1, Object arg2) {
        // Operations are selected by type minus one: 1 returns byte 1, 3 returns schema info, 4 a
        // new instance, 5 a builder and 6 the default instance, while 2, 7 and anything else
        // return null.
        switch (type - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ProtoLiteMessage2();
            }
            case 4: {
                return new ProtoMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6:
            default: {
                return null;
            }
        }
    }
}
