/*
 * Checks through the platform FingerprintManager whether fingerprint hardware and enrolled
 * fingerprints are present. Both checks return false whenever the manager cannot be obtained.
 * getFingerprintManager chooses by API level and is called again on each check. CryptoObject holds
 * one of a Signature, Cipher or Mac, with the other two null.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * 指纹验证辅助类
 */
@Deprecated
public class FingerprintHelper
{

	public FingerprintHelper(Context context)
	{
		this.context = context;
	}

	/**
	 * Used for each manager lookup; the manager itself is not cached.
	 */
	public final Context context;

	/*
	 * 这个用来判断是否是指纹识别设备,android6. 0之前的编译会无法通过
	 */
	public static FingerprintManager getFingerprintManager(Context ctx)
	{
		// On API 23 the service is returned without checking FEATURE_FINGERPRINT; above 23 the
		// feature must be declared, otherwise null; below 23 the result is null.
		if (Build.VERSION.SDK_INT == 23)
		{
			return ctx.getSystemService(FingerprintManager.class);
		}
		else if (Build.VERSION.SDK_INT > 23 && ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT))
			return ctx.getSystemService(FingerprintManager.class);
		else
			return null;
	}

	public boolean isHardwareDetected()
	{
		if (Build.VERSION.SDK_INT >= 23)
		{ 
			FingerprintManager fingerprintManager = getFingerprintManager(context);
			// A null manager and absent hardware both give false.
			if (fingerprintManager != null && fingerprintManager.isHardwareDetected())
			{
				return true;
			}
		}
		return false;
	}

	public boolean hasEnrolledFingerprints()
	{
		if (Build.VERSION.SDK_INT >= 23)
		{ 
			FingerprintManager fingerprintManager = getFingerprintManager(context);
			// As with the hardware check, a null manager gives false.
			if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints())
			{
				return true;
			}
		}
		return false;
	}

	public abstract static class FingerprintBase 
	{}


	/**
	 * A wrapper class for the crypto objects supported by
	 * FingerprintManager.

	 */
	public static class CryptoObject
	{

		/**
		 * Each constructor sets one field and nulls the rest, so the kind of object is told by
		 * which field is non-null.
		 */
		public CryptoObject(Signature signature)
		{
			this.signature = signature;
			cipher = null;
			mac = null;
		}
		public CryptoObject(Cipher cipher)
		{
			this.cipher = cipher;
			signature = null;
			mac = null;
		}
		public CryptoObject(Mac mac)
		{
			this.mac = mac;
			signature = null;
			cipher = null;
		}

		public final Signature signature;
		public final Cipher cipher;
		public final Mac mac;
	};

}
