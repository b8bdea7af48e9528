/*
 * Listens for screen-on, screen-off and user-present broadcasts through one receiver registered on
 * the application context. register is synchronized and runs its work once per instance. It also
 * reads two feature flags from Config2's cache: one sets enabled, the other chooses the
 * registerReceiver overload. unregister uses enabled to choose between removing a listener entry
 * and unregistering from the system.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Map;
import java.util.WeakHashMap;

public final class ScreenStateReceiver2 {
    public Context appContext;
    public final BroadcastReceiver receiver;
    public final Map listeners = new WeakHashMap();
    public boolean enabled;
    public boolean registered = false;

    public ScreenStateReceiver2() {
        this.receiver = new ScreenReceiver(this);
    }

    @SuppressLint("UnprotectedReceiver")
    public final synchronized void register(Context context) {
        // Once registered, later calls return at once, so the receiver is added at most once per
        // instance.
        if (this.registered) {
            return;
        }

        // Prefers the application context; if it is null, the given context is kept instead.
        this.appContext = context.getApplicationContext();
        if (this.appContext == null) {
            this.appContext = context;
        }

        FeatureFlags.init(this.appContext);
        Flag enabledFlag = FeatureFlags.screenStateFlag;
        // Unboxes the cached flag value, so the flag must be present as a Boolean in the cache.
        this.enabled = (Boolean) Config2.store.cache.get(enabledFlag);

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");

        Context targetContext = this.appContext;
        Flag exportedFlag = FeatureFlags.receiverExportedFlag;
        boolean exportedEnabled = (Boolean) Config2.store.cache.get(exportedFlag);

        // The overload taking receiver flags is used only with the flag on and API 33 or higher;
        // otherwise the two-argument form is used.
        if (exportedEnabled && Build.VERSION.SDK_INT >= 33) {
            targetContext.registerReceiver(this.receiver, filter, 4);
        } else {
            targetContext.registerReceiver(this.receiver, filter);
        }

        this.registered = true;
    }

    public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
        // When enabled, only the receiver's entry in the weak listeners map is dropped, and the
        // system registration is left in place.
        if (this.enabled) {
            this.listeners.remove(receiver);
            return;
        }
        context.unregisterReceiver(receiver);
    }
}
