/*
 * Reports whether an ad's host view or activity is hardware accelerated, as a HardwareAccelResult
 * whose value is null when unknown. When the banner flag is on, a view is set and the formats
 * include "banner", the view itself is asked. Otherwise, when the native flag is on, the formats
 * include "native" and the context is an Activity, the window flags are checked first, then the
 * activity's manifest flags. Every other case yields a null result.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import java.util.concurrent.Callable;

public final class HardwareAccelCheckTask implements Callable {
    public final AdSlotConfig config;

    public HardwareAccelCheckTask(AdSlotConfig config) {
        this.config = config;
    }

    @Override
    public final Object call() {
        AdSlotConfig config = this.config;
        Boolean hardwareAccelerated = null;
        if (config == null) {
            // Throwing null raises a NullPointerException, so a missing config fails before any
            // flag is read.
            throw null;
        }
        Flag bannerFlag = AdFlags.bannerAccelCheckEnabled;
        HardwareAccelResult result;
        if ((Boolean) AdRuntime.instance.flagStore.read(bannerFlag) && config.view != null && config.adFormats.contains("banner")) {
            Boolean viewAccelerated = config.view.isHardwareAccelerated();
            result = new HardwareAccelResult(viewAccelerated);
        } else {
            Flag nativeFlag = AdFlags.nativeAccelCheckEnabled;
            if ((Boolean) AdRuntime.instance.flagStore.read(nativeFlag) && config.adFormats.contains("native")) {
                Context context = config.context;
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Window window = activity.getWindow();
                    // 0x1000000: window-level FLAG_HARDWARE_ACCELERATED
                    if (window != null && (window.getAttributes().flags & 0x1000000) != 0) {
                        hardwareAccelerated = Boolean.TRUE;
                    } else {
                        try {
                            // 0x200: ActivityInfo.FLAG_HARDWARE_ACCELERATED from the manifest
                            hardwareAccelerated = (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags
                                    & 0x200) != 0;
                        } catch (PackageManager.NameNotFoundException e) {
                            // result stays unknown
                        }
                    }
                    // Activity contexts return here; a failed lookup leaves the value null.
                    return new HardwareAccelResult(hardwareAccelerated);
                }
            }
            // Reached when the native flag is off, "native" is absent or the context is not an
            // Activity.
            result = new HardwareAccelResult(null);
        }
        return result;
    }
}
