/*
 * Holds the three fields of an ECIES KEM parameter message as a lite proto message: the curve id
 * and hash id as ints and the salt as bytes. The proto runtime calls dynamicMethod with an
 * operation code to get the shared frozen default, a fresh instance or the schema that names the
 * fields.
 */
package app.core;

/** The KEM parameters of an ECIES key: its curve, the HKDF hash and the HKDF salt (zzf). */
public final class CurveParams extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final CurveParams DEFAULT_INSTANCE = new CurveParams();
    public int curveType;
    public int hashType;
    public ByteString3 zzf = ByteString3.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(CurveParams.class, DEFAULT_INSTANCE);
    }

    public int getCurveName() {
        return curveType;
    }

    public int getHashType() {
        return hashType;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so code 1 gives the byte 1, 3 the schema, 4 a new message
        // and 6 the default; codes 2, 5 and any others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names are listed in the order the fields are declared above.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"curveType", "hashType", "zzf"});
            case 3:
                return new CurveParams();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
