/*
 * A message type with one shared immutable default instance. dynamicMethod dispatches on
 * methodToInvoke minus one: 0 returns byte 1, 1 returns null, 2 builds schema info over the
 * default instance, 3 returns a new instance, 4 returns a new DefaultTaskRunner, 5 returns the
 * default instance, and anything else returns null.
 */
package app.core;

public final class ProtoConfig extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    public int flags;
    public int mode;
    public int state;
    public DefaultMessage4 settings;
    /**
     * Each new instance starts with 1000.
     */
    public int maxSize = 1000;
    public int retryCount;
    public long timestampMillis;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", FieldVerifier.INSTANCE, "", "", "", "", ""};
                ProtoConfig defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoConfig();
            case 4:
                return new DefaultTaskRunner();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE already exists here; it is
        // made immutable and then registered under this class.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
