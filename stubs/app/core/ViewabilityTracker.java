package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads debug-signals linking state: a device is never linked, and
 * linking, saving and messages do nothing.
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
}
