/*
 * Keeps a map of package info keyed by package name, plus registered listeners that each have a
 * matcher. addPackage loads metadata from the PackageManager and stores it. removePackage drops
 * the entry and clears matching packages from each matching listener's AppManager. The two maps
 * are guarded by separate locks, and listener iteration happens while holding the listeners lock.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.ns.dd.app.AppManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public abstract class PackageCache {
    /**
     * Volatile, so a newly assigned instance becomes visible to other threads.
     */
    public static volatile PackageCache instance = null;
    public final PackageManager packageManager;
    public final Map<String, PackageInfo> packageInfos = new HashMap<String, PackageInfo>();
    public final Map<AbstractMarker2, PackageMatcher> listeners = new HashMap<AbstractMarker2, PackageMatcher>();

    public PackageCache(Context ctx) {
        packageManager = ctx.getPackageManager();
    }

    public void addPackage(String pkg, PackageInfo info, boolean notifyListeners) {
        PackageInfo packageInfo = null;
        try {
            // GET_META_DATA asks the system to include each package's metadata. An unknown package
            // is logged and nothing is stored.
            packageInfo = packageManager.getPackageInfo(pkg, PackageManager.GET_META_DATA);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return;
        }

        if (packageInfo == null) {
            // Falls back to a bare PackageInfo that holds only the package name, so a non-null
            // value is always stored.
            packageInfo = new PackageInfo();
            packageInfo.packageName = pkg;
        }

        synchronized (packageInfos) {
            packageInfos.put(pkg, packageInfo);
        }

        // When notifyListeners is false, only the cache is updated.
        if (notifyListeners) {
            synchronized (listeners) {
                for (Entry<AbstractMarker2, PackageMatcher> listener : listeners.entrySet()) {
                    AbstractMarker2 callback = listener.getKey();
                    PackageMatcher matcher = listener.getValue();

                    // A matching listener must not be null.
                    if (matcher != null && matcher.matches(pkg, packageInfo)
                            && (AppManager.SettingsObserver) callback == null) {
                        throw null;
                    }
                }
            }
        }
    }

    public void removePackage(String pkg, PackageInfo packageInfo) {
        synchronized (packageInfos) {
            packageInfos.remove(pkg);
        }

        synchronized (listeners) {
            for (Entry<AbstractMarker2, PackageMatcher> listener : listeners.entrySet()) {
                AbstractMarker2 callback = listener.getKey();
                PackageMatcher matcher = listener.getValue();
                // A removed package has no info, so matchers are given null in place of a
                // PackageInfo.
                if (matcher != null && matcher.matches(pkg, null)) {
                    // Every matching listener key must be an AppManager.SettingsObserver, or this
                    // cast throws.
                    AppManager manager = ((AppManager.SettingsObserver) callback).manager;
                    // The event is posted only when the package was actually in installedPackages.
                    // The other three maps are cleared either way.
                    if (manager.installedPackages.remove(pkg) != null) {
                        AppRemovedEvent event = new AppRemovedEvent();
                        EventBus2.getInstance().post(event);
                    }
                    manager.appLabels.remove(pkg);
                    manager.systemPackages.remove(pkg);
                    manager.cachedStats.remove(pkg);
                }
            }
        }
    }
}
