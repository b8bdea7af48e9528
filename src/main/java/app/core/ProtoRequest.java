/*
 * A protobuf-lite style message with an immutable default instance registered in a static block.
 * dynamicMethod answers the runtime's numbered requests, newBuilder gets its builders from the
 * default instance, and setConfig assigns the config field.
 */
package app.core;

public final class ProtoRequest extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoRequest DEFAULT_INSTANCE;
    public int flags;
    public ProtoConfig config;

    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // The switch is shifted by one. Method 1 returns byte 1, method 3 returns schema info
        // built from the default instance, 4 returns a new message, 5 a new ConfigBuilder and 6
        // the default instance; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoRequest();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(ProtoRequest instance, ProtoConfig proto) {
        // getClass() throws NullPointerException on a null proto before the field is changed.
        proto.getClass();
        instance.config = proto;
    }
}
