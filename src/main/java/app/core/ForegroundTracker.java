/*
 * Tracks whether the app is foregrounded using activity start and stop callbacks, and pushes each
 * change to the web views of pending sessions as a JavaScript "setState" call. The single shared
 * instance holds the flag. Changes are broadcast only once registered is true. When a pending
 * callback is set, foregrounding starts the view scanner and backgrounding cancels its queued scan
 * task.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.Collection;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    public static final ForegroundTracker instance = new ForegroundTracker();
    public boolean registered;
    public boolean background;
    public SharedState pendingCallback;

    public final void notifyStateChanged() {
        // Reads the flag once so every pending session gets the same value, and skips sessions
        // whose web view reference has already been cleared.
        boolean background = this.background;
        for (OmidSession omidSession : (Collection<OmidSession>) SessionRegistry.INSTANCE.getPendingListeners()) {
            NativeView nativeView = omidSession.nativeView;
            if (nativeView.webViewRef.get() != null) {
                OmidBridge.injectJavascript(nativeView.getWebView(), "setState", background ? "backgrounded" : "foregrounded");
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void setBackground(boolean background) {
        // Calls with an unchanged value do nothing, so several activities starting in a row
        // broadcast only once.
        if (this.background != background) {
            this.background = background;
            // Before registration the flag is still stored, but no session is told and the scanner
            // is left alone.
            if (this.registered) {
                notifyStateChanged();
                if (this.pendingCallback != null) {
                    // Foregrounding restarts scanning and returns early, so the code below runs
                    // only when going to the background.
                    if (!background) {
                        ViewScanner.instance.start();
                        return;
                    }
                    if (ViewScanner.instance == null) {
                        throw new NullPointerException();
                    }
                    Handler handler = ViewScanner.handler;
                    // Removes the queued scan and drops the handler so no more scans run while
                    // backgrounded.
                    if (handler != null) {
                        handler.removeCallbacks(ViewScanner.scanTask);
                        ViewScanner.handler = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any activity starting marks the app foregrounded at once, without checking process
        // importance.
        setBackground(false);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // 100 is ActivityManager's IMPORTANCE_FOREGROUND, so any other value means the process is
        // not in the foreground.
        int importance = runningAppProcessInfo.importance;
        // The app counts as backgrounded only if no started, visible session view still has window focus.
        boolean noFocusedView = true;
        for (OmidSession omidSession : (Collection<OmidSession>) SessionRegistry.INSTANCE.getListeners()) {
            if (omidSession.started && !omidSession.finished) {
                View view = omidSession.getView();
                if (view != null && view.hasWindowFocus()) {
                    noFocusedView = false;
                }
            }
        }
        // Example: importance 125 with one started, unfinished session whose view has focus gives
        // false, so the app stays foregrounded.
        setBackground(importance != 100 && noFocusedView);
    }
}
