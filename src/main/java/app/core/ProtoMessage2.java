package app.core;

public final class ProtoMessage2 extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoMessage2 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessage2Builder();
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 2: {
                final ProtoMessage2 default_INSTANCE = ProtoMessage2.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(default_INSTANCE, "\u0000\u0000", null);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        ProtoMessage2.DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
