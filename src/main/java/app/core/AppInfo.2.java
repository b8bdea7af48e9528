package app.core;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.ns.dd.app.DeviceDashApp;

public class AppInfo {
    public final PackageInfo packageInfo;
    public volatile String label;
    public Drawable icon;

    public AppInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Double-checked locking: label is volatile, so the unlocked first check sees a label set by
     * another thread, and the label is resolved at most once.
     */
    public String getLabel() {
        if(label==null) {
            synchronized (this) {
                if(label==null) {
                    label = DeviceDashApp.instance.getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
                }
            }
        }
        return label;
    }

}
