/*
 * Tracks work by id in two maps, active (foreground) and queued, and keeps a list of execution
 * listeners; all of these are guarded by one lock. startWork adds a handle to the queued map. The
 * stop methods remove a handle from one map and interrupt it through stopWorker. refreshState
 * recomputes the foreground flag from the active map.
 */
package app.core;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Runs work: keeps the workers in the foreground and the queued ones, and the ids that were cancelled. */
public class WorkProcessor {
    public static final String TAG = Logger2.createTag("Processor");

    /**
     * The single monitor for the maps, the listener list and the foreground flag.
     */
    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();
    /**
     * Holds work stopped through stopForegroundWork, and the source refreshState reads.
     */
    public final Map<String, WorkerHandle> activeWorkers = new HashMap<>();
    /**
     * Holds work added by startWork and stopped through stopWork.
     */
    public final Map<String, WorkerHandle> queuedWorkers = new HashMap<>();
    /** True while some worker runs in the foreground. */
    public boolean foreground;

    /** Interrupts the worker, if there is one; true when one was interrupted. */
    public static boolean stopWorker(String id, WorkerHandle handle) {
        // A null handle means nothing was stored under the id. The miss is logged and reported as
        // false rather than as an error.
        if (handle == null) {
            Logger2.getInstance().debug(TAG, String.format("WorkerWrapper could not be found for %s", id));
            return false;
        }
        handle.interrupt();
        Logger2.getInstance().debug(TAG, String.format("WorkerWrapper interrupted for %s", id));
        return true;
    }

    /**
     * Changed only while holding the lock, in addExecutionListener and removeExecutionListener.
     */
    public final List<WorkExecutionListener> executionListeners = new ArrayList<>();

    public void addExecutionListener(WorkExecutionListener listener) {
        synchronized (lock) {
            executionListeners.add(listener);
        }
    }

    public void removeExecutionListener(WorkExecutionListener listener) {
        synchronized (lock) {
            executionListeners.remove(listener);
        }
    }

    /** Queues the work to run; false when it is already queued or running. */
    public boolean startWork(String id, WorkerParameters.RuntimeExtras runtimeExtras) {
        // The check and the put happen under one lock, so two calls with the same id cannot both
        // add a handle.
        synchronized (lock) {
            // An id found in either map is refused, so one id never has two handles.
            if (activeWorkers.containsKey(id) || queuedWorkers.containsKey(id)) {
                Logger2.getInstance().debug(TAG, String.format("Work %s is already enqueued for processing", id));
                return false;
            }
            queuedWorkers.put(id, new WorkerHandle(id));
        }
        // Logging happens after the lock is released, once the handle is stored.
        Logger2.getInstance().debug(TAG, String.format("%s: processing %s", getClass().getSimpleName(), id));
        return true;
    }

    /** Stops work running in the foreground; true when a worker was interrupted. */
    public boolean stopForegroundWork(String id) {
        synchronized (lock) {
            Logger2.getInstance().debug(TAG, String.format("Processor stopping foreground work %s", id));
            // The handle is taken out of the map before it is interrupted, so a second stop for
            // the same id finds nothing and returns false.
            return stopWorker(id, activeWorkers.remove(id));
        }
    }

    /** Stops queued (background) work; true when a worker was interrupted. */
    public boolean stopWork(String id) {
        synchronized (lock) {
            Logger2.getInstance().debug(TAG, String.format("Processor stopping background work %s", id));
            // Same as stopForegroundWork, but on the queued map.
            return stopWorker(id, queuedWorkers.remove(id));
        }
    }

    /** Leaves the foreground once no worker runs there any more. */
    public void refreshState() {
        synchronized (lock) {
            // Set from the active map on each call, so it becomes false once that map is empty.
            foreground = !activeWorkers.isEmpty();
        }
    }
}
