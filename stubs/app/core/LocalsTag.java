// Stand-in for a Mobile Ads SDK internal: a proto message without known fields (the one DefaultMessage3 builds).
package app.core;

public final class LocalsTag extends GeneratedMessage2 implements MessageMarker {
    public static final LocalsTag DEFAULT_INSTANCE = new LocalsTag();

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(LocalsTag.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LocalsTag();
            case 4:
                return new DefaultMessage3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
