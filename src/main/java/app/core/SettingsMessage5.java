/*
 * A generated-style message with a version int, a name string, a SettingsConfig, three booleans
 * and presence bits in zze. dynamicMethod picks by opcode among an initialized marker, schema
 * info, a new instance, a SettingsStub builder and the default instance.
 */
package app.core;

public final class SettingsMessage5 extends GeneratedMessage2 implements HolderBuilderOps {
    public static final SettingsMessage5 defaultInstance;
    public int zze;
    public SettingsConfig zzh;
    public boolean zzj;
    public boolean zzi;
    public String zzg = "";
    public int zzf;
    public boolean zzk;

    static {
        SettingsMessage5 settingsMessage5 = new SettingsMessage5();
        defaultInstance = settingsMessage5;
        GeneratedMessage2.defaultInstances.put(SettingsMessage5.class, settingsMessage5);
    }

    public static SettingsStub newBuilder() {
        return (SettingsStub) defaultInstance.createBuilder();
    }

    /**
     * Opcode i maps to case i-1. Opcode 2 and any opcode outside 1 and 3 to 6 return null.
     */
    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                MessageSchemaInfo objectSchema = new MessageSchemaInfo(defaultInstance, "", objects);
                return objectSchema;
            case 3:
                return new SettingsMessage5();
            case 4:
                return new SettingsStub(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Presence bit 1 of zze marks the version as set. getVersion returns 0 when it is unset.
     */
    public final boolean hasVersion() {
        return (this.zze & 1) != 0;
    }

    public final int getVersion() {
        return this.zzf;
    }

    public final String getName() {
        return this.zzg;
    }
}
