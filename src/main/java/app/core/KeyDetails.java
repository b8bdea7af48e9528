/*
 * A message of two nested messages and an int, whose default instance is built once in the static
 * block, made immutable, registered under this class and kept as zzb.
 */
package app.core;

/**
 * The parameters of an ECIES-AEAD-HKDF key: the KEM parameters (zzd), the DEM parameters (zze, the
 * DEM key template) and the EC point format (zzf). The field names are the ones its callers use.
 */
public final class KeyDetails extends GeneratedMessage2 implements MessageMarker {
    public static final KeyDetails zzb;
    public EciesParams zzd;
    public SettingsMessage4 zze;
    public int zzf;

    static {
        KeyDetails instance = new KeyDetails();
        zzb = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(KeyDetails.class, instance);
    }

    /** Sets the EC point format by its number. */
    public static void setVariant(KeyDetails details, int pointFormat) {
        // Stores any int exactly as given, writing the field directly on the instance passed in.
        details.zzf = pointFormat;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifted down by one: 1 gives the byte 1, 3 the schema naming zzd, zze and zzf, 4 a new
        // instance, 5 a new KeyDetailsBuilder and 6 zzb; any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(zzb, "", new Object[]{"zzd", "zze", "zzf"});
            case 3:
                return new KeyDetails();
            case 4:
                return new KeyDetailsBuilder();
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
