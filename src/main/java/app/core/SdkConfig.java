/*
 * Message type with a header, extensions, a bit field and a timeoutMillis field that defaults to
 * 1000. dynamicMethod subtracts one from its code and dispatches on the result: 0 returns byte 1,
 * 2 returns schema info, 3 a new instance, 4 a builder, 5 the shared default, and any other code
 * null.
 */
package app.core;

public final class SdkConfig extends GeneratedMessage2 implements MessageMarker {
    public static final SdkConfig DEFAULT_INSTANCE = new SdkConfig();
    public int bitField;
    public DefaultMessage4 extensions;
    public ProtoMessage4 header;
    public int timeoutMillis = 1000;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SdkConfigBuilder();
                }
                return new SdkConfig();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SdkConfigVerifier.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    static {
        // The default instance is made immutable before it is registered by class in the shared
        // default map.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCES.put(SdkConfig.class, DEFAULT_INSTANCE);
    }
}
