/*
 * A message type with no fields. Its single default instance is registered in the shared map when
 * the class loads.
 */
package app.core;

/**
 * The metadata a MetadataMessage holds.
 */
public final class MetadataValue extends GeneratedMessage2 {
    public static final MetadataValue DEFAULT_INSTANCE = new MetadataValue();

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifting by one maps method 1 to byte 1, method 3 to an empty schema, method 4 to a new
        // instance and method 6 to the default. Methods 2 and 5 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MetadataValue();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Static initialisers run in text order, so DEFAULT_INSTANCE is already built when it is
        // registered here.
        GeneratedMessage2.defaultInstanceMap.put(MetadataValue.class, DEFAULT_INSTANCE);
    }
}
