/*
 * Message with five scalar fields. A default instance, made immutable and registered by class when
 * the class loads, lets generic code find its schema, builder and default.
 */
package app.core;

public final class ProtoData extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoData DEFAULT_INSTANCE;
    public boolean flagged;
    public long durationMs;
    public int level;
    public int success;
    public int timestamp;

    static {
        ProtoData instance = new ProtoData();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCES.put(ProtoData.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        // The selector is shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Any other selector returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two IntValidator entries are placed among the field descriptors in this
                // fixed order, which must stay in step with the schema string.
                Object[] objects = new Object[]{"", "", IntValidator.INSTANCE, "", IntValidator.INSTANCE, "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoData();
            case 4:
                return new TimestampedDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
