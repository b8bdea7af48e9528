/*
 * Writes the application's package name into the Bundle passed to onValue, and adds the version
 * code and version name when package info is present. asFuture wraps this instance in an
 * already-completed future, and getCount always returns 29.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundler implements ValueSource3, ValueCallback2 {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final CallbackFuture asFuture() {
        return Preconditions2.immediateFuture(this);
    }

    @Override
    public final int getCount() {
        return 29;
    }

    @Override
    public final void onValue(Object update) {
        Bundle bundle = (Bundle) update;
        String packageName = this.applicationInfo.packageName;
        PackageInfo packageInfo2 = this.packageInfo;
        // packageInfo may be null; then only the package name is written.
        Integer numValueOf = packageInfo2 == null ? null : Integer.valueOf(packageInfo2.versionCode);
        bundle.putString("", packageName);
        if (numValueOf != null) {
            bundle.putInt("", numValueOf.intValue());
        }
        PackageInfo packageInfo3 = this.packageInfo;
        String str = packageInfo3 == null ? null : packageInfo3.versionName;
        // versionName is checked on its own, since it can be null even when package info is
        // present.
        if (str != null) {
            bundle.putString("", str);
        }
    }
}
