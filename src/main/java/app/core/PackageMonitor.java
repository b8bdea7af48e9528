/*
 * Keeps the inherited package cache current by registering, at construction, a receiver for
 * package added and removed broadcasts. Each broadcast's package name comes from its data URI, and
 * its action decides whether the cache adds or removes the package.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Package cache fed by the package added/removed broadcasts, used where LauncherApps is not available.
 */
public class PackageMonitor extends PackageCache {

    public PackageMonitor(Context context) {
        super(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // These broadcasts carry a "package:" data URI, and an intent with data matches only a
        // filter that lists its scheme, so without this line nothing would arrive.
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast with no data or no package part is ignored.
                String pkg = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
                if (pkg == null) {
                    return;
                }
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    addPackage(pkg, null, true);
                } else {
                    removePackage(pkg, null);
                }
            }
        }, filter);
    }
}
