/*
 * Builds one shared default CacheConfig when the class loads, freezes it and registers it under
 * its class in the GeneratedMessage2 map. dynamicMethod answers numbered requests from the base
 * class with the schema, new instances, builders or that default. setSettings stores a settings
 * value and sets its presence bit.
 */
package app.core;

public final class CacheConfig extends GeneratedMessage2 implements MessageMarker {
    public static final CacheConfig DEFAULT_INSTANCE;
    public int bitField0;
    public SettingsInfo settings;
    public int version;
    public LiteMessage metadata;

    static {
        CacheConfig defaultInstance = new CacheConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen before it is published to the shared map.
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(CacheConfig.class, defaultInstance);
    }

    public static FlaggedBuilder getDefaultInstance() {
        return (FlaggedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request codes are shifted down by one, so code 4 reaches case 3 and returns a fresh
        // empty CacheConfig, while code 2 has no case and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CacheConfigVerifier.INSTANCE, "", ""});
            case 3:
                return new CacheConfig();
            case 4:
                return new FlaggedBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // Stores the settings and marks them as present in the bit field.
    public static void setSettings(CacheConfig instance, SettingsInfo value) {
        // Throws NullPointerException for a null value before any field or bit changes.
        value.getClass();
        instance.settings = value;
        // Bit value 2 marks settings as present; other bits of bitField0 are kept.
        instance.bitField0 |= 2;
    }
}
