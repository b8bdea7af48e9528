/*
 * Holds a message with a bit field, a limit, a page size, an item list and an encoding byte
 * string. A shared default instance is frozen and registered in a class-keyed map when the class
 * loads. The dispatch method maps operation codes to schema info, new instances, builders or that
 * default.
 */
package app.core;

public final class ConfigMessage11 extends GeneratedMessage2 implements MessageMarker {
    public static final ConfigMessage11 DEFAULT_INSTANCE = new ConfigMessage11();
    public int bitField0;
    public int limit;
    public int pageSize;
    public TrackedList items = TrackedListImpl.EMPTY;
    public ByteString3 encoding = ByteString3.EMPTY;

    public static CiphertextBuilder newBuilder() {
        return (CiphertextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Both limit and pageSize start at 1 rather than 0, so the default instance also carries 1 for
     * each.
     */
    public ConfigMessage11() {
        this.limit = 1;
        this.pageSize = 1;
    }

    static {
        // The default is frozen before it is put into the shared map, so the map receives the
        // immutable copy.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(ConfigMessage11.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are 1-based: 1 gives byte 1, 3 schema info, 4 a new message, 5 a builder, 6 the
        // default; 2 and others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", DefaultValues.DEFAULT, "", FieldTypes.TYPE};
                ConfigMessage11 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage11();
            case 4:
                return new CiphertextBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
