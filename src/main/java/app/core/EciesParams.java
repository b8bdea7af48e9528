/*
 * Proto message of ECIES parameters with a shared immutable default that is registered when the
 * class loads. Getters fall back to nested defaults for unset messages, and dynamicMethod answers
 * the message runtime's requests.
 */
package app.core;

/**
 * Lite proto message of ECIES parameters: as a key template builds it, the KEM's curve, hash and
 * salt; as a key carries it, the curve parameters, the DEM parameters and the point format.
 */
public final class EciesParams extends GeneratedMessage2 implements MessageMarker {
    /**
     * Immutable default, also the prototype the builder starts from.
     */
    public static final EciesParams zzb;

    public int zzd;
    public int hashType;
    public ByteString3 zzf = ByteString3.EMPTY;
    public CurveParams curveParams;
    public SettingsMessage4 demParams;
    public int pointFormat;

    static {
        EciesParams instance = new EciesParams();
        zzb = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(EciesParams.class, instance);
    }

    /** Sets the KEM's hash to the default one, SHA-256 (3). */
    public static void applyDefault(EciesParams params) {
        params.hashType = 3;
    }

    public CurveParams getCurveParams() {
        // An unset curve reads as the shared default, never as null; the DEM getter works the same
        // way.
        return curveParams == null ? CurveParams.DEFAULT_INSTANCE : curveParams;
    }

    public SettingsMessage4 getDemParams() {
        return demParams == null ? SettingsMessage4.defaultInstance : demParams;
    }

    public int getPointFormat() {
        return pointFormat;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method - 1 picks the request: 0 gives byte 1, 2 gives schema info with an empty string
        // and no objects, 3 a new message, 4 a new builder and 5 the default; any other value,
        // such as 1, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(zzb, "", new Object[0]);
            case 3:
                return new EciesParams();
            case 4:
                return new EciesParamsBuilder();
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
