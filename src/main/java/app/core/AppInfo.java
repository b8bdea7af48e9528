/*
 * Captures the application context, a client id, an empty sorted map and a user agent built from
 * the package name and its version name.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.Map;
import java.util.TreeMap;

public final class AppInfo {
    public String lastKey;
    public String lastValue;
    public final Context appContext;
    public final String clientId;
    public final Map values;
    public final String userAgent;

    public AppInfo(Context context, String clientId) {
        this.appContext = context.getApplicationContext();
        this.clientId = clientId;
        // TreeMap keeps keys in natural order, so keys put here must be mutually comparable.
        this.values = new TreeMap();
        String packageName = context.getPackageName();
        String versionName;
        try {
            // For example, package "a.b" with version "3.1" gives "a.b-3.1".
            versionName = packageName + "-" + Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger5.warn("Unable to get package version name for reporting", e);
            // When the package is not found the suffix becomes "-missing", so userAgent is always
            // assigned.
            versionName = String.valueOf(packageName).concat("-missing");
        }
        this.userAgent = versionName;
    }
}
