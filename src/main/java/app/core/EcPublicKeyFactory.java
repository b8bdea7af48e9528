package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

public final class EcPublicKeyFactory extends KeyFactoryBase
{
	public EcPublicKeyFactory(Class keyClass)
	{
		super(keyClass);
	}

	/**
	 * Builds an ECIES public key handle from a key proto, which must be a SettingsMessage8 or the
	 * cast throws.
	 */
	public final Object createKey(KeyProto proto) throws GeneralSecurityException {
		SettingsMessage8 pubMsg = (SettingsMessage8)proto;
		EciesParams params = pubMsg.getSettings();
		CurveParams curveParams = params.getCurveParams();
		int curveId = ProtoEcUtil.curveId(curveParams.getCurveName());
		byte[] xBytes = pubMsg.keyCodec_.getBytes();
		byte[] yBytes = pubMsg.valueCodec_.getBytes();
		ECParameterSpec spec = CollectionUtil.getCurveSpec(curveId);
		// Signum 1 reads the coordinate bytes as unsigned, so a high first bit does not make them
		// negative.
		BigInteger x = new BigInteger(1, xBytes);
		BigInteger y = new BigInteger(1, yBytes);
		ECPoint point = new ECPoint(x, y);
		// The point is checked against the curve before any key is built from it.
		EcUtil.validatePoint(point, spec.getCurve());
		ECPublicKeySpec secSpec = new ECPublicKeySpec(point, spec);
		ECPublicKey key = (ECPublicKey)((KeyFactory)SecurityProviders.ANDROID.engine.getKeyFactory("EC")).generatePublic(secSpec);
		AeadDemKeyHolder demHolder = new AeadDemKeyHolder(params.getDemParams().getSubMessage());
		byte[] salt = curveParams.zzf.getBytes();
		return new EciesPublicKeyHandle(key, salt, ProtoEcUtil.hashFromName(curveParams.getHashType()), ProtoEcUtil.pointFormatFromName(params.getPointFormat()), demHolder);
	}
}
