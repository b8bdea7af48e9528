/*
 * Reads the reference once and, when it holds a listener, runs the task on it. ifSet and post both
 * go straight to dispatch, so the three behave the same. A RemoteException is logged as an error
 * and a NullPointerException as a warning, and neither is rethrown; any other exception from the
 * task reaches the caller.
 */
package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/** Calls the listener an atomic reference holds, if it holds one; remote failures are logged, not thrown. */
public final class PendingListeners {
    private PendingListeners() {
    }

    public static void dispatch(AtomicReference reference, RemoteTask task) {
        // Read once: if another thread clears the reference after this, the task still runs on the
        // listener read here.
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            task.execute(listener);
        } catch (RemoteException e) {
            android.util.Log.e("Ads", "#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            android.util.Log.w("Ads", "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    public static void ifSet(AtomicReference reference, RemoteTask task) {
        dispatch(reference, task);
    }

    public static void post(AtomicReference reference, RemoteTask task) {
        dispatch(reference, task);
    }
}
