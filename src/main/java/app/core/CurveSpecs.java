/*
 * Maps the curve ids of the EC key messages to standard JCA curve names, turns a name into the
 * curve's domain parameters through the platform's EC AlgorithmParameters, and builds a private
 * key from a raw scalar on that curve. toPrivateKey calls getCurveSpec, which calls curveName, so
 * an unknown id fails with GeneralSecurityException before any key factory is used.
 */
package app.core;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

/** The NIST curves of the EC key protos by curve id (ProtoEcUtil), and private keys on them. */
public final class CurveSpecs {
    private CurveSpecs() {
    }

    public static String curveName(int curveId) throws GeneralSecurityException {
        switch (curveId) {
            case ProtoEcUtil.NIST_P256:
                return "secp256r1";
            case ProtoEcUtil.NIST_P384:
                return "secp384r1";
            case ProtoEcUtil.NIST_P521:
                return "secp521r1";
            default:
                // Any id other than the three NIST ones ends here; there is no fallback to a
                // default curve.
                throw new GeneralSecurityException("curve not implemented: " + curveId);
        }
    }

    public static ECParameterSpec getCurveSpec(int curveId) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curveName(curveId)));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    /** The private key whose big-endian unsigned scalar is given. */
    public static ECPrivateKey toPrivateKey(int curveId, byte[] keyValue) throws GeneralSecurityException {
        // Signum 1 reads the bytes as a non-negative number, so a leading byte of 0x80 or more
        // does not make the scalar negative; an empty array gives zero.
        ECPrivateKeySpec spec = new ECPrivateKeySpec(new BigInteger(1, keyValue), getCurveSpec(curveId));
        // The key factory comes from the engine of SecurityProviders.ANDROID and is cast, so that
        // engine must yield a java.security.KeyFactory for EC.
        return (ECPrivateKey) ((KeyFactory) SecurityProviders.ANDROID.engine.getKeyFactory("EC")).generatePrivate(spec);
    }
}
