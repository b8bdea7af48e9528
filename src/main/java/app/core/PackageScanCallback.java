/*
 * Forwards every scanned package to AppManager.acceptPackage and accepts it.
 */
package app.core;

import android.content.pm.PackageInfo;

import com.ns.dd.app.AppManager;

public final class PackageScanCallback implements PackageMatcher {
	public static final PackageScanCallback INSTANCE = new PackageScanCallback();

	private PackageScanCallback() {
	}

	@Override
	public final boolean matches(String packageName, PackageInfo packageInfo) {
		AppManager.acceptPackage(packageName, packageInfo);
		// Always true, so no package is excluded.
		return true;
	}
}
