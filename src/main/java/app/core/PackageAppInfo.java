/*
 * Wraps a PackageInfo and resolves its display label lazily through the app's package manager,
 * keeping the string so later calls return it.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.ns.dd.app.DeviceDashApp;

/**
 * An installed package with its label and icon, each loaded once on first use.
 */
public class PackageAppInfo {
    public final PackageInfo packageInfo;
    public volatile String label;
    public Drawable icon;

    public PackageAppInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Double-checked locking: label is volatile, so the unlocked first check sees a label set by
     * another thread, and the label is resolved at most once.
     */
    public String getLabel() {
        if (label == null) {
            synchronized (this) {
                if (label == null) {
                    // The label is looked up through the app-wide instance, so no context is
                    // passed in, but that instance must already be set.
                    label = DeviceDashApp.instance.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
                }
            }
        }
        return label;
    }
}
