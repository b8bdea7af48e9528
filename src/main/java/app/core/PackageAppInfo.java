package app.core;

import android.content.pm.PackageInfo;

import com.ns.dd.app.DeviceDashApp;

/**
 * An installed package and its label, loaded once on first use.
 */
public final class PackageAppInfo {
    public final PackageInfo packageInfo;
    public volatile String label;

    public PackageAppInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getLabel() {
        if (this.label == null) {
            this.label = this.packageInfo.applicationInfo.loadLabel(DeviceDashApp.appContext.getPackageManager()).toString();
        }
        return this.label;
    }
}
