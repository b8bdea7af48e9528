/*
 * Holds a cache-settings message: the static block builds the default instance once, freezes it
 * and registers it by class, and dynamicMethod answers the generated-message machinery's numbered
 * requests. newBuilder goes through the base class's createBuilder.
 */
package app.core;

/** Protobuf message of a cache's settings (an enabled flag and a sequence count); built and read through the generated-message machinery. */
public final class SettingsInfo extends GeneratedMessage2 implements MessageMarker {
    public static final SettingsInfo DEFAULT_INSTANCE;
    public int zzd;
    public boolean zze;
    public int zzf;

    static {
        // The default is made immutable before it is put in the class-keyed map, so every lookup
        // by SettingsInfo.class gets the frozen instance.
        SettingsInfo instance = new SettingsInfo();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(SettingsInfo.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are numbered from 1: 1 (case 0) reports the message as initialized with byte 1,
        // 3 gives the schema, 4 a new message, 5 a builder and 6 the default; 2, 7 and any other
        // number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsInfo();
            case 4:
                return new EmptyMessage5();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final EmptyMessage5 newBuilder() {
        return createBuilder();
    }
}
