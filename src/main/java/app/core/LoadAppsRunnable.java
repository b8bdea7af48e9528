/*
 * For each app in the activity's pending list, asks the PackageManager for the app's icon and
 * stores it on that AppItem.
 */
package app.core;

import android.content.pm.PackageManager;

import com.ns.dd.app.ram.PowerBoostSlightActivity;

import java.util.ArrayList;

/** Loads the icons of the apps still to stop (they do not travel in the intent). */
public final class LoadAppsRunnable implements Runnable {
    public final PowerBoostSlightActivity activity;

    public LoadAppsRunnable(PowerBoostSlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PackageManager packageManager = activity.getPackageManager();
        // The loop runs over a copy of pendingApps, not the activity's live list, so changes to
        // that list during the loop do not touch the iteration.
        for (AppItem app : new ArrayList<>(activity.pendingApps)) {
            try {
                app.icon = packageManager.getApplicationIcon(app.packageName);
            } catch (PackageManager.NameNotFoundException ignored) {
                // Uninstalled meanwhile: the default icon is shown.
            }
        }
    }
}
