/*
 * Static mappings from the proto enum numbers of ECIES keys to the values the EC code uses; each
 * mapper throws a GeneralSecurityException naming any number it cannot map. curveFor, nameOf and
 * validate are aliases that call curveId, hashFromName and pointFormatFromName unchanged.
 * validateParams runs the checks on one EciesParams.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Reads the enum numbers of the ECIES key protos (curve type, HKDF hash type, EC point format) as
 * what the EC primitives take, refusing the unknown ones.
 */
public final class ProtoEcUtil {
    /** The curves, as curve ids. */
    public static final int NIST_P256 = 0;
    /**
     * Curve ids count from 0 while proto curve types count from 2, so the two numberings are
     * offset by 2.
     */
    public static final int NIST_P384 = 1;
    public static final int NIST_P521 = 2;

    /** The encodings of an EC point. */
    public enum PointFormatType {
        UNCOMPRESSED, COMPRESSED, DO_NOT_USE_CRUNCHY_UNCOMPRESSED
    }

    private ProtoEcUtil() {
    }

    /** The curve id of a proto curve type (2 NIST P-256, 3 NIST P-384, 4 NIST P-521). */
    public static int curveId(int curveType) throws GeneralSecurityException {
        // Example: curve type 3 gives NIST_P384, which is 1; types 0, 1 and 5 throw.
        switch (curveType) {
            case 2:
                return NIST_P256;
            case 3:
                return NIST_P384;
            case 4:
                return NIST_P521;
            default:
                throw new GeneralSecurityException("unknown curve type: " + curveType);
        }
    }

    public static int curveFor(int curveType) throws GeneralSecurityException {
        return curveId(curveType);
    }

    /** The HMAC algorithm of a proto hash type (1 SHA-1, 2 SHA-384, 3 SHA-256, 4 SHA-512, 5 SHA-224). */
    public static String hashFromName(int hashType) throws GeneralSecurityException {
        // Unknown numbers, 0 among them, throw with the number in the message.
        switch (hashType) {
            case 1:
                return "HmacSha1";
            case 2:
                return "HmacSha384";
            case 3:
                return "HmacSha256";
            case 4:
                return "HmacSha512";
            case 5:
                return "HmacSha224";
            default:
                throw new GeneralSecurityException("hash unsupported for HMAC: " + hashType);
        }
    }

    public static String nameOf(int hashType) throws GeneralSecurityException {
        return hashFromName(hashType);
    }

    /** The point format of a proto point format (1 uncompressed, 2 compressed, 3 legacy uncompressed). */
    public static PointFormatType pointFormatFromName(int pointFormat) throws GeneralSecurityException {
        // Example: 2 gives COMPRESSED; 0 and 4 throw.
        switch (pointFormat) {
            case 1:
                return PointFormatType.UNCOMPRESSED;
            case 2:
                return PointFormatType.COMPRESSED;
            case 3:
                return PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default:
                throw new GeneralSecurityException("unknown point format: " + pointFormat);
        }
    }

    public static PointFormatType validate(int pointFormat) throws GeneralSecurityException {
        return pointFormatFromName(pointFormat);
    }

    /** Checks the curve, the hash and the point format of ECIES parameters. */
    public static void validateParams(EciesParams params) throws GeneralSecurityException {
        // The mapped values are discarded; curveId and hashFromName are called only for the
        // exceptions they throw on unknown numbers.
        CurveParams curveParams = params.getCurveParams();
        curveId(curveParams.getCurveName());
        hashFromName(curveParams.getHashType());
        // The point format is only compared against 0 here, not passed through
        // pointFormatFromName.
        if (params.getPointFormat() == 0) {
            throw new GeneralSecurityException("unknown EC point format");
        }
    }
}
