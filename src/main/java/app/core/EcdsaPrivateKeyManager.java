/*
 * Builds an EciesDecryptor from a Settings3 key proto. It reads the ECIES params, using the
 * default instance when config is null, and rebuilds the EC private key from the curve name and
 * the stored key bytes. It then pairs that key with a DEM key holder, a byte array from the curve
 * params and a hash name.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class EcdsaPrivateKeyManager extends KeyFactoryBase {
    public EcdsaPrivateKeyManager(Class cls) {
        super(cls);
    }

    @Override // app.core.KeyFactoryBase
    public final Object createKey(KeyProto keyProto) throws GeneralSecurityException {
        Settings3 settings3 = (Settings3) keyProto;
        EciesParams params = (settings3.config == null ? SettingsMessage8.DEFAULT_INSTANCE : settings3.config).getParams();
        CurveParams curve = params.getCurveParams();
        ECPrivateKey privateKey = CurveSpecs.toPrivateKey(ProtoEcUtil.curveFor(curve.getCurveName()), settings3.extras.toByteArray());
        AeadDemKeyHolder aeadDemKeyHolder = new AeadDemKeyHolder(params.getDemParams().getSubMessage());
        byte[] byteArray = curve.zzf.toByteArray();
        String curveName = ProtoEcUtil.nameOf(curve.getHashType());
        // The point format is validated before the decryptor is constructed, so anything validate
        // raises stops construction.
        ProtoEcUtil.validate(params.getPointFormat());
        return new EciesDecryptor(privateKey, byteArray, curveName, aeadDemKeyHolder);
    }
}
