/*
 * Returns the names of installed applications for which the package manager gives no launch
 * intent.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/** Finds the installed packages that the launcher does not list (no launch activity). */
public final class PackageScanner {
    public static Set<String> findUnlistedPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        Set<String> packages = new HashSet<>();
        // Flags 0 requests no extra application details; the result is empty when every
        // application has a launch intent.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (pm.getLaunchIntentForPackage(info.packageName) == null) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }
}
