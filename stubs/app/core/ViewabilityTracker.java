package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads debug-signals linking state: a device is never linked, and
 * linking, saving, messages, reporting and tracking do nothing.
 */
public class ViewabilityTracker {
    public final Object lock = new Object();
    public boolean linked;
    public String activeId = "";

    public boolean isDebugLinked() {
        synchronized (lock) {
            return linked;
        }
    }

    public boolean checkLink(Context context, String sessionId, String linkId) {
        return false;
    }

    public void saveLink(Context context, String linkId, String fingerprint, String sessionId) {
    }

    public void showMessage(Context context, String message, boolean longDuration, boolean onMainThread) {
    }

    public void startLinking(Context context, String sessionId, String linkId) {
    }

    public boolean wasDeactivated() {
        return false;
    }

    /** Every package is allowed for every ad unit. */
    public boolean isPackageAllowed(Context context, String packageName, String adUnitId) {
        return true;
    }

    public boolean isViewable() {
        return false;
    }

    /** Reporting the request configuration does nothing. */
    public void reportConfig(Context context, String appId, String requestInfo, String adUnitPattern) {
    }

    /** Tracking does nothing. */
    public void track(Object target) {
    }
}
