/*
 * A message type with one message field and a shared default instance, which the static block
 * freezes and registers by class. dynamicMethod dispatches on a method code to return
 * initialization state, schema info, a new instance, a DefaultFeatureHandler or the default.
 */
package app.core;


public final class ConfigMessage7 extends GeneratedMessage2 implements MessageMarker {
    public static final ConfigMessage7 DEFAULT_INSTANCE = new ConfigMessage7();
    public GeneratedMessage2 metadata_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ConfigMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        // Cases are offset by one: method 1 gives byte 1, 3 the schema info, 4 a new message, 5 a
        // handler, 6 the default; others, including 2, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{""};
                ConfigMessage7 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", fields);
            case 3:
                return new ConfigMessage7();
            case 4:
                return new DefaultFeatureHandler();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
