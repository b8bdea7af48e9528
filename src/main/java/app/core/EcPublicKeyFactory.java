/*
 * Turns a parsed public-key message into an ECIES public-key handle. It reads the curve, hash,
 * point format and DEM settings from the message and rebuilds the point from its two coordinate
 * byte strings. The point is checked against the curve before the platform EC KeyFactory builds
 * the public key that the handle wraps.
 */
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

	public final Object createKey(KeyProto proto) throws GeneralSecurityException {
		SettingsMessage8 pubMsg = (SettingsMessage8)proto;
		EciesParams params = pubMsg.getSettings();
		CurveParams curveParams = params.getCurveParams();
		// The curve name selects the ECParameterSpec, which is used both for validation and for
		// the key spec.
		int curveId = ProtoEcUtil.curveId(curveParams.getCurveName());
		byte[] xBytes = pubMsg.keyCodec_.getBytes();
		byte[] yBytes = pubMsg.valueCodec_.getBytes();
		ECParameterSpec spec = CurveSpecs.getCurveSpec(curveId);
		// Signum 1 reads the bytes as unsigned big-endian, so a first byte with its high bit set
		// still gives a positive coordinate.
		BigInteger x = new BigInteger(1, xBytes);
		BigInteger y = new BigInteger(1, yBytes);
		ECPoint point = new ECPoint(x, y);
		// Validation comes before generatePublic, so an off-curve or out-of-range point throws
		// GeneralSecurityException and no key is built.
		validatePoint(point, spec.getCurve());
		ECPublicKeySpec secSpec = new ECPublicKeySpec(point, spec);
		ECPublicKey key = (ECPublicKey)((KeyFactory)SecurityProviders.ANDROID.engine.getKeyFactory("EC")).generatePublic(secSpec);
		AeadDemKeyHolder demHolder = new AeadDemKeyHolder(params.getDemParams().getSubMessage());
		byte[] salt = curveParams.zzf.getBytes();
		return new EciesPublicKeyHandle(key, salt, ProtoEcUtil.hashFromName(curveParams.getHashType()), ProtoEcUtil.pointFormatFromName(params.getPointFormat()), demHolder);
	}

	/**
	 * Checks that point lies on the prime-field curve: both coordinates in [0, p) and
	 * y^2 = x^3 + a*x + b (mod p).
	 */
	private static void validatePoint(ECPoint point, java.security.spec.EllipticCurve curve)
			throws java.security.GeneralSecurityException {
		if (!(curve.getField() instanceof java.security.spec.ECFieldFp)) {
			throw new java.security.GeneralSecurityException("Only curves over prime order fields are supported");
		}
		BigInteger p = ((java.security.spec.ECFieldFp) curve.getField()).getP();
		BigInteger x = point.getAffineX();
		BigInteger y = point.getAffineY();
		if (x == null || y == null) {
			throw new java.security.GeneralSecurityException("point is at infinity");
		}
		if (x.signum() == -1 || x.compareTo(p) >= 0) {
			throw new java.security.GeneralSecurityException("x is out of range");
		}
		if (y.signum() == -1 || y.compareTo(p) >= 0) {
			throw new java.security.GeneralSecurityException("y is out of range");
		}
		BigInteger lhs = y.multiply(y).mod(p);
		// Computed as (x*x + a)*x + b, which equals x^3 + a*x + b, reduced once at the end; e.g.
		// p=23, a=1, b=1, x=3 gives 31 mod 23 = 8, and y=10 gives 100 mod 23 = 8, so (3,10)
		// passes.
		BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
		if (!lhs.equals(rhs)) {
			throw new java.security.GeneralSecurityException("Point is not on curve");
		}
	}
}
