/*
 * Forwards content and title calls to the window and applies the night mode to the context's
 * resources. From onCreate until onDestroy, it keeps itself in the shared list of active
 * delegates. The night mode comes from this delegate's own value when set, otherwise from the
 * shared default, and is reapplied on create and on each setLocalNightMode.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

/** The delegate of an activity or dialog: passes content and title to its window and applies the night mode. */
public class AppDelegateImpl extends AppDelegate {
    public final Context context;
    public final Window window;
    public final ActionModeListener callback;
    public final Object host;
    /**
     * -100 means unset, so applyDayNight falls back to AppDelegate.localNightMode.
     */
    public int nightMode = -100;

    public AppDelegateImpl(Context context, Window window, ActionModeListener callback, Object host) {
        this.context = context;
        // With no window given, an Activity host's window is used; every window call below needs
        // one of the two.
        this.window = window == null && host instanceof Activity ? ((Activity) host).getWindow() : window;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return window.requestFeature(featureId);
    }

    @Override
    public void setContentView(View v) {
        window.setContentView(v);
    }

    @Override
    public void setContentViewWithParams(View v, ViewGroup.LayoutParams lp) {
        window.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        window.addContentView(v, lp);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so destroyed delegates leave the shared list.
        removeDelegate(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        window.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        if (host instanceof Activity) {
            ((Activity) host).invalidateOptionsMenu();
        }
    }

    /** Sets the night bits of the configuration for mode 1 (no) or 2 (yes); other modes leave it alone. */
    @Override
    public boolean applyDayNight() {
        int mode = nightMode != -100 ? nightMode : AppDelegate.localNightMode;
        if (mode != 1 && mode != 2) {
            return false;
        }
        Resources res = context.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        // Clears only the night bits and sets the chosen one. For example, mode 2 turns any night
        // value in uiMode into UI_MODE_NIGHT_YES and leaves the type bits as they were.
        conf.uiMode = (conf.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        // Changes the resources of this context, so resources loaded afterwards follow the new
        // night setting.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        synchronized (activeDelegatesLock) {
            // A weak reference, so the list does not keep a finished delegate alive; the lock
            // guards the shared list.
            activeDelegates.add(new WeakReference<AppDelegate>(this));
        }
        applyDayNight();
    }

    @Override
    public void setLocalNightMode(int mode) {
        // Stored first so applyDayNight reads the new value; passing -100 goes back to the shared
        // default.
        nightMode = mode;
        applyDayNight();
    }

    @Override
    public ActionModeBase startSupportActionMode(ActionModeBase.ActionModeCallback callback) {
        // With no callback there is no action mode, and the started notice goes out only when a
        // mode was actually created.
        ActionModeBase mode = this.callback != null ? this.callback.onWindowStartingSupportActionMode(callback) : null;
        if (mode != null) {
            this.callback.onSupportActionModeStarted(mode);
        }
        return mode;
    }
}
