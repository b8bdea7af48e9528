/*
 * Tracks a network state integer and tells weakly held listeners when it changes. The constructor
 * registers a ConnectivityReceiver for connectivity broadcasts. notifyListeners updates the state
 * under the lock and returns early if it is unchanged. Otherwise it passes the new state to each
 * live listener's config and drops cleared references. getInstance creates one shared instance
 * lazily.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStateMonitor {
    /**
     * Set on the first getInstance call; contexts passed to later calls are ignored.
     */
    public static NetworkStateMonitor instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so the notify loop can remove cleared references while it iterates.
     */
    public final CopyOnWriteArrayList<WeakReference<NetworkListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    /**
     * Starts at 0, so a first notification carrying state 0 is dropped as unchanged.
     */
    public int networkState = 0;

    public NetworkStateMonitor(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new ConnectivityReceiver(this), filter);
    }

    public static synchronized NetworkStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStateMonitor(context);
        }
        return instance;
    }

    public static void notifyListeners(NetworkStateMonitor monitor, int state) {
        synchronized (monitor.lock) {
            // The compare and the set share one locked block, so two callers reporting the same
            // new state notify only once.
            if (monitor.networkState == state) return;
            monitor.networkState = state;
        }
        // Cleared references are pruned while notifying.
        for (WeakReference<NetworkListener> ref : monitor.listeners) {
            NetworkListener listener = ref.get();
            if (listener != null) {
                // Listeners are called outside the lock.
                NetworkListeners.onNetworkTypeChanged(listener.config, state);
            } else {
                // The loop iterates over a snapshot, so removing here doesn't disturb it.
                monitor.listeners.remove(ref);
            }
        }
    }

    public final int getNetworkState() {
        // Read under the same lock that guards writes.
        synchronized (this.lock) {
            return this.networkState;
        }
    }
}
