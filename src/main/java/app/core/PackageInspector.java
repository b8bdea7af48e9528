/*
 * Builds a page-by-page report about one Android package, either an installed package looked up by
 * name or an APK read through a content URI. inspectPackage and inspectApkUri both end in
 * fillReport, which reads a PackageInfo and puts numbered items into a PageRegistry: general
 * details, the first signing certificate, sorted component lists, native libraries, required
 * features, declared permissions and requested permissions. The package query must use
 * packageFlags, because most sections read arrays that the package manager fills only when the
 * matching flag is set. digestHex, toHex and matchGroup are helpers for the certificate section.
 * The two static maps turn decoded keys into drawable and string resource ids for the
 * native-library and requested-permission sections.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.appinfo.NativeLibInfoProvider;
import com.ns.device.info.dashboard.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.security.auth.x500.X500Principal;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Stateless helper whose methods are all static; the only shared state is the three static fields,
 * which are set once in the static initializer and read by fillReport.
 */
public class PackageInspector {
	/**
	 * Query flags for every package lookup that feeds fillReport; without GET_PERMISSIONS,
	 * GET_CONFIGURATIONS or a component flag, the matching PackageInfo array stays null and its
	 * report item is silently left out.
	 */
	public static final int packageFlags;
	/**
	 * Maps a decoded key to a drawable id; fillReport looks up the icon string that
	 * NativeLibInfoProvider gives for a library label, and a missing key or a zero value means the
	 * library gets no icon.
	 */
	public static final Map<String, Integer> iconResourceMap = new HashMap<>();
	/**
	 * Maps a decoded key to a string resource id; fillReport looks it up with the lowercased last
	 * segment of each requested permission name to fill the item's detail text.
	 */
	public static final Map<String, Integer> stringResourceMap = new HashMap<>();

	static {
		// Every key comes from StringDecoder at class-load time; if two keys decode to the same
		// text, the later put replaces the earlier drawable.
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gp);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gq);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gr);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gs);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gt);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gu);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gv);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gw);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gx);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gy);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.gz);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h0);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h1);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h2);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h3);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h4);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h5);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h6);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h7);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h8);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h9);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.h_);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.ha);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hb);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hc);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hd);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.he);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hf);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hg);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hh);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hi);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hj);
		iconResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.drawable.hk);

		// Keys here are compared with lowercased permission-name segments, so only keys whose
		// decoded text is lowercase can ever match.
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.dx);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.dy);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.dz);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e0);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e1);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e2);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e3);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e4);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e5);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e6);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e7);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e8);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e9);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.e_);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ea);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.eb);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ec);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ed);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ee);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ef);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.eg);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.eh);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ei);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ej);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ek);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.el);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.em);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.en);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.eo);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ep);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.eq);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.er);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.es);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.et);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.eu);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ev);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ew);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ex);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ey);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ez);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f0);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f1);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f2);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f3);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f4);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f5);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f6);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f7);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f8);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f9);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.f_);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fa);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fb);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fc);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fd);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fe);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ff);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fg);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fh);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fi);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fj);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fk);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fl);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fm);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fn);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fo);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fp);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fq);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fr);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fs);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ft);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fu);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fv);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fw);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fx);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fy);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.fz);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g0);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g1);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g2);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g3);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g4);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g5);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g6);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g7);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g8);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g9);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.g_);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ga);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gb);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gc);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gd);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.ge);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gf);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gg);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gh);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gi);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gj);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gk);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gl);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gm);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gn);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.go);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gp);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gq);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gr);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gs);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gt);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gu);
		stringResourceMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.string.gv);

		// Signing data is requested with either the newer signing-certificates flag or the legacy
		// signatures flag, chosen by ActivityTransitions.isApi28; fillReport reads signingInfo on
		// P and later and falls back to the legacy signatures array.
		packageFlags
				= (ActivityTransitions.isApi28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES)
				| PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS
				| PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES
				| PackageManager.GET_PERMISSIONS | PackageManager.GET_CONFIGURATIONS
		;

	}

	/**
	 * Returns an empty PageRegistry when the package is not installed; inspectApkUri depends on
	 * that emptiness to tell whether the archive's package is installed.
	 */
	@SuppressLint("WrongConstant")
	public static PageRegistry inspectPackage(Context context, String packageName) {
		final PageRegistry result = new PageRegistry();
		PackageManager pm = context.getPackageManager();
		try {
			// Any exception other than NameNotFoundException escapes to the caller, and a partly
			// filled registry is never returned from here.
			fillReport(result, pm, pm.getPackageInfo(packageName, packageFlags));
		}
		catch (PackageManager.NameNotFoundException ignored) {
			ignored.printStackTrace();
		}
		return result;
	}

	/**
	 * Hashes the bytes with the decoded digest algorithm and formats the digest as a non-negative
	 * BigInteger, so the sign bit of the first digest byte cannot make the number negative.
	 */
	public static String digestHex(byte[] data) {
		try {
			try {
				// NoSuchAlgorithmException is rethrown as RuntimeException only so that the outer
				// catch turns it into an empty string; callers get "" instead of an exception.
				MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
				messageDigest.update(data);
				// The output depends on the decoded format pattern, so whether leading zero digits
				// are kept is set by that pattern and not by BigInteger.
				return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), new BigInteger(1, messageDigest.digest()));
			}
			catch (NoSuchAlgorithmException e) {
				throw new RuntimeException(e.getMessage());
			}
		}
		catch (RuntimeException ex) {
			return "";
		}
	}

	/**
	 * Fills report in a fixed order: item 0 (general details), 1 (certificate), 2 to 5
	 * (activities, services, receivers, providers), 9 (native libraries), 6 (features), 7
	 * (declared permissions) and 8 (requested permissions). Every item after item 0 is added only
	 * when its data is present. Item 0 is always added, even when parts of it failed.
	 */
	public static void fillReport(PageRegistry report, PackageManager pm, PackageInfo pack) {
		ApplicationInfo ai = pack.applicationInfo;
		DeviceInfoTab firstTab = new DeviceInfoTab();
		// DeviceInfoTab fields are reused for package data whatever their names: model is the
		// package name, manufacturer the app label, brand the process name, hardware the version
		// name and totalBytes the version code.
		firstTab.model = pack.packageName;
		firstTab.manufacturer = pm.getApplicationLabel(ai).toString();
		firstTab.brand = ai.processName;
		firstTab.hardware = pack.versionName;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			firstTab.totalBytes = pack.getLongVersionCode();
		else//noinspection deprecation
			firstTab.totalBytes = pack.versionCode;
		// The field enabled is true when the app has FLAG_SYSTEM; the installer fallback and
		// nothing else below reads it.
		firstTab.enabled = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
		// serial gets the APK path, and buildId gets FileUtils.formatFileSize of that same path,
		// assigned in one expression.
		firstTab.buildId = FileUtils.formatFileSize(firstTab.serial = ai.sourceDir);
		firstTab.imei = ai.dataDir;
		try {
			// board holds the installer package name, and fingerprint gets that installer's label;
			// an installer that cannot be resolved, or no installer at all, falls to the same rule
			// as the else branch.
			if (!TextUtils.isEmpty(firstTab.board = pm.getInstallerPackageName(pack.packageName))) {
				try {
					firstTab.fingerprint = pm.getApplicationInfo(firstTab.board, 0).loadLabel(pm).toString();
				}
				catch (PackageManager.NameNotFoundException ignored) {
					// Fallback label: R.string.a4y when the installer name equals the decoded
					// string ignoring case, or when the app is a system app, otherwise an empty
					// string; a null installer name never matches equalsIgnoreCase.
					if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(firstTab.board) || firstTab.enabled)
						firstTab.fingerprint = DeviceDashApp.instance.getString(R.string.a4y);
					else firstTab.fingerprint
							= "";
				}
			}
			else {
				// This branch runs when the installer name is null or empty, so in practice only
				// the system-app test can pick R.string.a4y here.
				if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(firstTab.board) || firstTab.enabled)
					firstTab.fingerprint = DeviceDashApp.instance.getString(R.string.a4y);
				else firstTab.fingerprint
						= "";
			}
			// Install location to text: AUTO gives s0, INTERNAL_ONLY gives s2, PREFER_EXTERNAL
			// gives s3, and any other value, including unspecified, also gives s2.
			firstTab.macAddress = pack.installLocation == PackageInfo.INSTALL_LOCATION_AUTO
					? DeviceDashApp.instance.getString(R.string.s0) : pack.installLocation == PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY
					? DeviceDashApp.instance.getString(R.string.s2) : pack.installLocation == PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL
					? DeviceDashApp.instance.getString(R.string.s3) : DeviceDashApp.instance.getString(R.string.s2);

			// The date pattern comes from KeyHolder.value with the default locale, and it formats
			// both install timestamps, which are epoch milliseconds.
			@SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(KeyHolder.value, Locale.getDefault());
			firstTab.bootloader = simpleDateFormat.format(pack.firstInstallTime);
			firstTab.radio = simpleDateFormat.format(pack.lastUpdateTime);
			// If getInstallerPackageName threw IllegalArgumentException, the install location,
			// both dates and the uid stay unset, because the catch skips the rest of this block.
			firstTab.securityPatch = String.valueOf(ai.uid);
		}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		// sensorCount holds the minimum SDK level; from N on it comes straight from
		// ApplicationInfo, and before N it is parsed from the app's XML resource.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			firstTab.sensorCount = ai.minSdkVersion;
		else {
			// Older releases: read the attribute from the first matching tag of the package's XML
			XmlResourceParser p = null;
			try {
				// The asset path, tag name, namespace and attribute name are all decoded strings;
				// the loop stops at the first start tag with the matching name, and 0 is used when
				// no such tag or attribute exists.
				p = pm.getResourcesForApplication(ai).getAssets().openXmlResourceParser(StringDecoder.decode(new byte[] {}, new byte[] {}));
				int event;
				int minSdk = 0;
				while ((event = p.next()) != XmlResourceParser.END_DOCUMENT)
					if (event == XmlResourceParser.START_TAG && StringDecoder.decode(new byte[] {}, new byte[] {}).equals(p.getName())) {
						minSdk = p.getAttributeIntValue(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
						break;
					}
				firstTab.sensorCount = minSdk;
			}
			catch (IOException | PackageManager.NameNotFoundException | XmlPullParserException e) {
				e.printStackTrace();
				firstTab.sensorCount = 0;
			}
			finally {
				// The parser is closed in finally so that it is released on the success path and
				// on each caught failure.
				if (p != null) p.close();
			}
		}
		// getStyledOption turns the minimum and target SDK levels into display text; cpuCores
		// keeps the raw target SDK number.
		firstTab.sdkLevel = ActivityTransitions.getStyledOption(firstTab.sensorCount).toString();
		firstTab.androidVersion = ActivityTransitions.getStyledOption(firstTab.cpuCores = ai.targetSdkVersion).toString();
		firstTab.icon = pm.getApplicationIcon(ai);
		// PackageInspector2.inspect gives a checked flag and an installType. Trace of the nested
		// if: checked true with installType 0 or -1 gives R.string.dw; checked true with 1 gives
		// the first decoded string; checked false with 1 gives the last decoded string; checked
		// false with 0 gives R.string.dw.
		PackageInspector2.ApkFlags apkFlags = PackageInspector2.inspect(ai, pm);
		if (apkFlags.checked || apkFlags.installType != 1)
			if (apkFlags.installType == 0 || apkFlags.installType == -1)
				firstTab.kernel = CoroutineLauncher.getApp().getString(R.string.dw);
			else firstTab.kernel
					= StringDecoder.decode(new byte[] {}, new byte[] {});
		else firstTab.kernel
				= StringDecoder.decode(new byte[] {}, new byte[] {});
		String apkPath = ai.sourceDir;
		// Every entry in PackageInspector2.apkChecks gets the same ApkProbe and open ZipFile in
		// list order; any exception from opening or probing is swallowed, and the remaining checks
		// are skipped.
		PackageInspector2.ApkProbe probe = new PackageInspector2.ApkProbe();
		if (!(TextUtils.isEmpty(apkPath))) {
			try {
				ZipFile zipFile = new ZipFile(new File(apkPath));
				for (PackageInspector2.ProbeCheck runner : PackageInspector2.apkChecks)
					runner.probe(probe, zipFile);
				zipFile.close();
			}
			catch (Exception ignored) {
			}
		}
		// Item 0 is added here, before the certificate is parsed, so it appears even when the
		// signature data is missing or bad.
		report.putItem(0, firstTab);
		Signature[] signatures;
		// From P on, signingInfo is preferred, with its current APK content signers; when it is
		// null the legacy signatures array is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (pack.signingInfo != null) signatures = pack.signingInfo.getApkContentsSigners();
			else//noinspection deprecation
				signatures = pack.signatures;
		}
		else//noinspection deprecation
			signatures = pack.signatures;
		CertificateInfo certificateInfo = null;
		// Only the first signature is parsed; with no signatures, certificateInfo stays null and
		// item 1 is left out.
		if (signatures != null && signatures.length != 0) {
			try {
				// The certificate type name is decoded; the generated certificate is cast to
				// X509Certificate, so a factory for another type would throw ClassCastException,
				// which is not caught here.
				X509Certificate x509Cert = (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}))
						.generateCertificate(new ByteArrayInputStream(signatures[0].toByteArray()));
				certificateInfo = new CertificateInfo();
				certificateInfo.signatureAlgorithm = x509Cert.getSigAlgName();
				try {
					// certDigest hashes the full encoded certificate; if encoding fails, the field
					// keeps its default and the other fields are still filled.
					certificateInfo.certDigest = digestHex(x509Cert.getEncoded());
				}
				catch (CertificateEncodingException ignored) {
				}
				// publicKeyHash hashes the uppercase hex text of the key bytes, not the raw bytes,
				// so for key bytes {0x0A, 0xFF} the digest input is the four ASCII bytes of
				// "0AFF".
				certificateInfo.publicKeyHash = digestHex(toHex(x509Cert.getPublicKey().getEncoded()).getBytes());
				certificateInfo.notBefore = x509Cert.getNotBefore();
				certificateInfo.notAfter = x509Cert.getNotAfter();
				certificateInfo.serialNumber = x509Cert.getSerialNumber().toString();
				X500Principal issuer = x509Cert.getIssuerX500Principal();
				String str;
				if (issuer != null) {
					// The principal is rendered in the decoded name format, and each field is the
					// first capture group of a decoded pattern; a field with no match is null, and
					// an empty name leaves all three unset.
					if (!(TextUtils.isEmpty(str = issuer.getName(StringDecoder.decode(new byte[] {}, new byte[] {}))))) {
						certificateInfo.issuerCn = matchGroup(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
						certificateInfo.issuerOrg = matchGroup(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
						certificateInfo.issuerOrgUnit = matchGroup(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
				}
				X500Principal subject = x509Cert.getSubjectX500Principal();
				if (subject != null) {
					if (!(TextUtils.isEmpty(str = subject.getName(StringDecoder.decode(new byte[] {}, new byte[] {}))))) {
						certificateInfo.subjectCn = matchGroup(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
						certificateInfo.subjectOrg = matchGroup(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
						certificateInfo.subjectOrgUnit = matchGroup(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
				}
			}
			catch (CertificateException ce) {
				// A parse failure drops the whole certificate item, even if some fields were
				// already set.
				certificateInfo = null;
			}
		}
		if (certificateInfo != null) report.putItem(1, certificateInfo);
		// The activity, service, receiver and provider sections share one pattern: wrap each
		// entry, sort it, and add the item only when the array is non-null and non-empty.
		if (pack.activities != null && pack.activities.length > 0) {
			ActivityList activityList = new ActivityList();
			ArrayList<ActivityList.ActivityEntry> activityEntries = new ArrayList<>();
			for (ActivityInfo c : pack.activities) activityEntries.add(new ActivityList.ActivityEntry(c));
			// Sorting uses String.compareTo on names, which is case-sensitive, so uppercase names
			// come before lowercase ones; a null name would throw NullPointerException.
			Collections.sort(activityEntries, new Comparator<ActivityList.ActivityEntry>() {
				public int compare(ActivityList.ActivityEntry e1, ActivityList.ActivityEntry e2) {
					return e1.name.compareTo(e2.name);
				}
			});
			activityList.entries = activityEntries;
			report.putItem(2, activityList);
		}
		if (pack.services != null && pack.services.length > 0) {
			ServiceList serviceList = new ServiceList();
			List<ServiceList.ServiceEntry> servicesInfos = new ArrayList<>();
			for (ServiceInfo info : pack.services) servicesInfos.add(new ServiceList.ServiceEntry(info));
			Collections.sort(servicesInfos, new Comparator<ServiceList.ServiceEntry>() {
				public int compare(ServiceList.ServiceEntry e1, ServiceList.ServiceEntry e2) {
					return e1.name.compareTo(e2.name);
				}
			});
			serviceList.entries = servicesInfos;
			report.putItem(3, serviceList);
		}
		if (pack.receivers != null && pack.receivers.length > 0) {
			ComponentListSection componentList = new ComponentListSection();
			List<ComponentListSection.ComponentItem> componentEntries = new ArrayList<>();
			for (ActivityInfo c : pack.receivers) componentEntries.add(new ComponentListSection.ComponentItem(c));
			Collections.sort(componentEntries, new Comparator<ComponentListSection.ComponentItem>() {
				public int compare(ComponentListSection.ComponentItem e1, ComponentListSection.ComponentItem e2) {
					return e1.name.compareTo(e2.name);
				}
			});
			componentList.items = componentEntries;
			report.putItem(4, componentList);
		}
		// Providers are sorted by shortName and not by name, unlike the other component lists.
		if (pack.providers != null && pack.providers.length > 0) {
			ProviderListTab providerListTab = new ProviderListTab();
			List<ProviderListTab.ProviderItem> items = new ArrayList<>();
			for (ProviderInfo c : pack.providers) items.add(new ProviderListTab.ProviderItem(c));
			Collections.sort(items, new Comparator<ProviderListTab.ProviderItem>() {
				@Override
				public int compare(ProviderListTab.ProviderItem e1, ProviderListTab.ProviderItem e2) {
					return e1.shortName.compareTo(e2.shortName);
				}
			});
			providerListTab.providers = items;
			report.putItem(5, providerListTab);
		}
		// The provider is created on each call, so the icon ids cached in its idByName map last
		// only for this fillReport run.
		NativeLibInfoProvider libInfoProvider = new NativeLibInfoProvider(CoroutineLauncher.getApp());
		ArrayList<NativeLibList.NativeLibEntry> nativeLibrariesInfo = new ArrayList<>();
		HashSet<String> nativeLibrariesSet = new HashSet<>();
		// Libraries from the extracted directory are listed first with their on-disk sizes;
		// nativeLibrariesSet keeps each file name once, so the APK scan below skips names already
		// found here.
		if (!TextUtils.isEmpty(ai.nativeLibraryDir)) {
			File dir = new File(pack.applicationInfo.nativeLibraryDir);
			File[] files = dir.listFiles();
			// listFiles returns null when the directory is missing or unreadable, and that case
			// simply adds no entries.
			if (files != null) for (File file : files) {
				if (!nativeLibrariesSet.contains(file.getName())) {
					nativeLibrariesSet.add(file.getName());
					nativeLibrariesInfo.add(new NativeLibList.NativeLibEntry(file.length(), file.getName()));
				}
			}
		}
		// Libraries packed inside the APK that are not in the extracted directory
		if (pack.applicationInfo != null && !(TextUtils.isEmpty(pack.applicationInfo.sourceDir))) {
			try {
				ZipFile zip = new ZipFile(new File(pack.applicationInfo.sourceDir));
				for (Enumeration<? extends ZipEntry> enumeration = zip.entries(); enumeration.hasMoreElements(); ) {
					ZipEntry zipEntry = enumeration.nextElement();
					String zipEntryName = zipEntry.getName();
					// An entry name is split on a decoded separator and its last segment is kept;
					// entries whose last segment ends with the decoded suffix and is not yet in
					// the set are added with the uncompressed size from the ZipEntry.
					String[] parts = zipEntryName.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
					String libName = parts[parts.length - 1];
					if (libName.endsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))
							&& !nativeLibrariesSet.contains(libName)) {
						nativeLibrariesSet.add(libName);
						nativeLibrariesInfo.add(new NativeLibList.NativeLibEntry(zipEntry.getSize(), libName));
					}
				}
				zip.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (NativeLibList.NativeLibEntry nativeLibEntry : nativeLibrariesInfo) {
			// Matching order: the exact-name map first, then the first regex in regexInfos that
			// matches the whole name; a library matched by neither keeps its default label,
			// website and icon.
			NativeLibInfoProvider.LocalNativeLibInfo result = libInfoProvider.exactNameInfos.get(nativeLibEntry.name);
			if (result == null) for (NativeLibInfoProvider.LocalNativeLibInfo i : libInfoProvider.regexInfos)
				if (i.getPattern() != null && i.getPattern().matcher(nativeLibEntry.name).matches()) {
					result = i;
					break;
				}
			if (result != null) {
				nativeLibEntry.label = result.label;
				nativeLibEntry.website = libInfoProvider.websiteByLabel.get(result.label);
				// Icon lookup is keyed by label: a cached id in idByName wins, otherwise the
				// label's icon string is looked up in iconResourceMap, and only a non-null,
				// non-zero id is cached and used.
				Integer resId = libInfoProvider.idByName.get(nativeLibEntry.label);
				if (resId == null) {
					String resStr = libInfoProvider.iconByLabel.get(nativeLibEntry.label);
					if (!TextUtils.isEmpty(resStr)) {
						Integer value = iconResourceMap.get(resStr);
						if (value != null && value != 0) {
							libInfoProvider.idByName.put(nativeLibEntry.label, value);
							resId = value;
						}
					}
				}
				if (resId != null) nativeLibEntry.iconResId = resId;
			}
		}
		// This name sort followed by the icon sort relies on Collections.sort being stable; for A
		// (id 0), B (id 5) and C (id 5), the result is B, C, A.
		Collections.sort(nativeLibrariesInfo, new Comparator<NativeLibList.NativeLibEntry>() {
			public int compare(NativeLibList.NativeLibEntry e1, NativeLibList.NativeLibEntry e2) {
				return e1.name.compareTo(e2.name);
			}
		});
		// Negating Integer.compare sorts by iconResId in descending order, so libraries with
		// larger resource ids come first.
		Collections.sort(nativeLibrariesInfo, new Comparator<NativeLibList.NativeLibEntry>() {
			public int compare(NativeLibList.NativeLibEntry e1, NativeLibList.NativeLibEntry e2) {
				return -Integer.compare(e1.iconResId, e2.iconResId);
			}
		});
		// Native libraries are stored as item 9 even though they are built before items 6 to 8.
		if (!(nativeLibrariesInfo.isEmpty())) {
			NativeLibList nativeLibList = new NativeLibList();
			nativeLibList.entries = nativeLibrariesInfo;
			report.putItem(9, nativeLibList);
		}
		// reqFeatures is filled only when GET_CONFIGURATIONS is in packageFlags.
		if (pack.reqFeatures != null && pack.reqFeatures.length > 0) {
			FragmentTab tab = new FragmentTab();
			ArrayList<FragmentTab.Item> items = new ArrayList<>();
			for (FeatureInfo info : pack.reqFeatures) {
				FragmentTab.Item item = new FragmentTab.Item();
				// A feature without a name is shown as the decoded prefix followed by
				// getGlEsVersion(); selected comes from ActivityTransitions.hasFlag on the feature
				// flags with 1.
				item.text = TextUtils.isEmpty(info.name) ? StringDecoder.decode(new byte[] {}, new byte[] {}) + info.getGlEsVersion() : info.name;
				item.selected = ActivityTransitions.hasFlag(info.flags, 1);
				items.add(item);
			}
			tab.items = items;
			report.putItem(6, tab);
		}
		// Declared permissions get their label and their description, which is kept only when
		// loadDescription returns non-null; the list is sorted by label with case-sensitive
		// compareTo.
		if (pack.permissions != null && pack.permissions.length > 0) {
			PermissionListPage permissionPage = new PermissionListPage();
			List<PermissionListPage.PermissionInfoItem> permList = new ArrayList<>();
			for (PermissionInfo p : pack.permissions) {
				PermissionListPage.PermissionInfoItem permInfo = new PermissionListPage.PermissionInfoItem(p);
				CharSequence desc = p.loadDescription(pm);
				if (desc != null) permInfo.description = desc.toString();
				permInfo.label = p.loadLabel(pm).toString();
				permList.add(permInfo);
			}
			Collections.sort(permList, new Comparator<PermissionListPage.PermissionInfoItem>() {
				@Override
				public int compare(PermissionListPage.PermissionInfoItem e1, PermissionListPage.PermissionInfoItem e2) {
					return e1.label.compareTo(e2.label);
				}
			});
			permissionPage.permissions = permList;
			report.putItem(7, permissionPage);
		}
		// Every requested permission goes into allItems; those with flag data are also split
		// between primaryItems and secondaryItems by ActivityTransitions.hasFlag with 2.
		if (pack.requestedPermissions != null && pack.requestedPermissions.length > 0) {
			DeviceInfoPage dangerousPermsPage = new DeviceInfoPage();
			List<DeviceInfoPage.InfoItem> allPerms = new ArrayList<>();
			List<DeviceInfoPage.InfoItem> normalPerms = new ArrayList<>();
			List<DeviceInfoPage.InfoItem> dangerousPerms = new ArrayList<>();
			AssetConfigLoader assetConfigLoader = new AssetConfigLoader(CoroutineLauncher.getApp());
			for (int index = 0; index < pack.requestedPermissions.length; index++) {
				DeviceInfoPage.InfoItem dangerousPerm = new DeviceInfoPage.InfoItem();
				dangerousPerm.name = pack.requestedPermissions[index];
				// hint joins the permission's configured groups with the decoded separator; for
				// groups [g1, g2, g3] it becomes g1, separator, g2, separator, g3, and an empty or
				// null list leaves hint unset.
				if (assetConfigLoader.config != null && assetConfigLoader.config.containsKey(dangerousPerm.name)) {
					List<String> permGroups = assetConfigLoader.config.get(dangerousPerm.name);
					if (permGroups != null && !permGroups.isEmpty()) {
						StringBuilder dangerousPermsGroup = new StringBuilder();
						dangerousPermsGroup.append(permGroups.get(0));
						for (int ndex = 1; ndex < permGroups.size(); ndex++) {
							dangerousPermsGroup.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
							dangerousPermsGroup.append(permGroups.get(ndex));
						}
						dangerousPerm.hint = dangerousPermsGroup.toString();
					}
				}
				if (assetConfigLoader.context != null) {
					// The name is split on a decoded separator, and its lowercased last segment is
					// the key into stringResourceMap.
					String[] infmt = dangerousPerm.name.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
					if (infmt.length > 0) {
						int value = 0;
						try {
							// A missing key makes get return null, and unboxing it throws
							// NullPointerException; the catch leaves value at 0, so detail stays
							// unset.
							value = stringResourceMap.get(infmt[infmt.length - 1].toLowerCase());
						}
						catch (Exception ignored) {
						}
						if (0 != value) dangerousPerm.detail = assetConfigLoader.context.getString(value);
					}
				}
				// The flags array is indexed in parallel with requestedPermissions; when it is
				// null or shorter, the entry gets the R.string.a6e text and is added only to
				// allItems.
				if (pack.requestedPermissionsFlags != null && index < pack.requestedPermissionsFlags.length) {
					if (ActivityTransitions.hasFlag(pack.requestedPermissionsFlags[index], 2)) {
						dangerousPerm.text = DeviceDashApp.instance.getString(R.string.rf);
						dangerousPerms.add(dangerousPerm);
					}
					else {
						dangerousPerm.text = DeviceDashApp.instance.getString(R.string.x0);
						normalPerms.add(dangerousPerm);
					}
				}
				else dangerousPerm.text = DeviceDashApp.instance.getString(R.string.a6e);
				allPerms.add(dangerousPerm);
			}
			dangerousPermsPage.allItems = allPerms;
			dangerousPermsPage.primaryItems = dangerousPerms;
			dangerousPermsPage.secondaryItems = normalPerms;
			report.putItem(8, dangerousPermsPage);
		}
	}

	/**
	 * Compiles strPattern on every call and returns group 1 of the first match, or null if nothing
	 * matches; a pattern with no capture group throws IndexOutOfBoundsException on a match.
	 */
	public static String matchGroup(String str, String strPattern) {
		Pattern pattern = Pattern.compile(strPattern);
		Matcher matcher = pattern.matcher(str);
		String result = null;
		if (matcher.find()) result = matcher.group(1);
		return result;
	}

	/**
	 * Writes two uppercase hex digits per byte; for example, -1 masks to 0xff and gives "FF", and
	 * 10 gives "a", which is padded to "0A". The builder's initial capacity is only a sizing hint.
	 */
	public static String toHex(byte[] byteArray) {
		StringBuilder buffer = new StringBuilder(byteArray.length);
		String hexNumber;
		for (byte element : byteArray) {
			hexNumber = Integer.toHexString(0xff & element);
			// append(0) adds the character '0', because the int is converted to its decimal text.
			if (hexNumber.length() < 2) buffer.append(0);
			buffer.append(hexNumber.toUpperCase());
		}
		return buffer.toString();
	}

	/**
	 * Returns the installed package's report when the archive's package name is installed,
	 * otherwise a report built from the archive itself, or an empty registry when the archive
	 * cannot be parsed.
	 */
	@SuppressLint("WrongConstant")
	public static PageRegistry inspectApkUri(Context context, Uri uri) {
		// Copy the content to a cache file so the package manager can read it as an archive
		File tempFile = new File(context.getCacheDir(), StringDecoder.decode(new byte[] {}, new byte[] {}));
		// The cache file name is a fixed decoded string, so each call overwrites the previous
		// copy; an IOException is only printed, and parsing then runs on whatever the file holds.
		try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(tempFile)) {
			byte[] buffer = new byte[2048];
			int read;
			while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		PackageManager pm = context.getPackageManager();
		PageRegistry report = new PageRegistry();
		// This first parse uses flags 0 and is only needed for the package name.
		PackageInfo packageInfo = pm.getPackageArchiveInfo(tempFile.getAbsolutePath(), 0);
		if (packageInfo == null) return report;
		// An empty registry from inspectPackage is the sign that the package is not installed; an
		// installed package with an empty report would also take the archive path.
		PageRegistry insideReport = inspectPackage(context, packageInfo.packageName);
		// Not installed: inspect the archive itself
		if (insideReport.items.size() == 0) {
			// The archive is parsed again, this time with the full packageFlags, so that the
			// component, permission and feature arrays are filled.
			PackageInfo pack = pm.getPackageArchiveInfo(tempFile.getAbsolutePath(), packageFlags);
			if (pack == null) return report;
			// Both source paths are pointed at the cached file so that the later calls in
			// fillReport, which read sourceDir for the file size, the zip probes and the
			// native-library scan, and which load the label and icon through the package manager,
			// read the archive's data.
			pack.applicationInfo.sourceDir = tempFile.getAbsolutePath();
			pack.applicationInfo.publicSourceDir = tempFile.getAbsolutePath();
			fillReport(report, pm, pack);
		}
		else
			report = insideReport;
		return report;
	}
}
