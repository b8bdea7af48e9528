/** Stand-in for a Mobile Ads SDK internal: an empty message, the value type of ProtoMessage4's fields. */
package app.core;

public final class ProtoValue extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoValue();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoValue.class, DEFAULT_INSTANCE);
    }

    /**
     * Unlike ProtoMessage6, there is no case 4 (a builder), so it returns null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoValue();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
