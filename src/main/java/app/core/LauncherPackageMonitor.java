/*
 * Keeps the inherited package cache in step with package events reported by LauncherApps, from API
 * 21 on. The constructor fetches the package manager and two system services and fails if any of
 * them is missing. It then registers a callback. Removals and additions are forwarded to
 * removePackage and addPackage. A change re-reads the package info and stores it in the shared
 * packageInfos map. Availability events are ignored, and the user handle is never used.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Map;

@TargetApi(21)
public class LauncherPackageMonitor extends PackageCache {
    public final PackageManager packageManager2;
    public final UserManager userManager;
    public final LauncherApps launcherApps;
    public final Context context;

    public LauncherPackageMonitor(Context context) throws NullPointerException {
        super(context);
        this.context = context;
        this.packageManager2 = context.getPackageManager();
        this.userManager = (UserManager) this.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.launcherApps = (LauncherApps) this.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This check runs before registration, so the callback is only registered once all three
        // services were obtained.
        if (this.packageManager2 == null || this.userManager == null || this.launcherApps == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.userManager.getUserProfiles();
        this.launcherApps.registerCallback(new LauncherApps.Callback() {

            @Override
            public void onPackageRemoved(String str, UserHandle userHandle) {
                LauncherPackageMonitor.this.removePackage(str, null);
            }

            @Override
            public void onPackageAdded(String str, UserHandle userHandle) {
                LauncherPackageMonitor.this.addPackage(str, null, true);
            }

            @Override
            public void onPackageChanged(String str, UserHandle userHandle) {
                PackageCache cache = LauncherPackageMonitor.this;
                PackageInfo packageInfo;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, so the stored info includes the
                    // package's meta-data.
                    packageInfo = cache.packageManager.getPackageInfo(str, 128);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    packageInfo = null;
                }
                // keep a placeholder entry for packages that cannot be resolved
                if (packageInfo == null) {
                    packageInfo = new PackageInfo();
                    // The placeholder carries only the package name, so later readers see no other
                    // fields filled in.
                    packageInfo.packageName = str;
                }
                // The map is written under its own monitor, in the same way the listener map is
                // read below.
                synchronized (cache.packageInfos) {
                    cache.packageInfos.put(str, packageInfo);
                }
                synchronized (cache.listeners) {
                    for (Map.Entry<AbstractMarker2, PackageMatcher> entry : cache.listeners.entrySet()) {
                        AbstractMarker2 listener = entry.getKey();
                        PackageMatcher filter = entry.getValue();
                        // No listener is notified from this loop. A filter that matches the
                        // changed package but is paired with a null listener raises
                        // NullPointerException.
                        if (filter != null && filter.matches(str, packageInfo) && listener == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onPackagesAvailable(String[] strArr, UserHandle userHandle, boolean z) {
            }

            @Override
            public void onPackagesUnavailable(String[] strArr, UserHandle userHandle, boolean z) {
            }
        });
    }
}
