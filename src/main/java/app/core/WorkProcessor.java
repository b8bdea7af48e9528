package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Runs work: keeps the workers in the foreground and the queued ones, and the ids that were cancelled. */
public class WorkProcessor {
    public static final String TAG = Logger2.createTag("Processor");

    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();
    public final Map<String, WorkerHandle> activeWorkers = new HashMap<>();
    public final Map<String, WorkerHandle> queuedWorkers = new HashMap<>();
    /** True while some worker runs in the foreground. */
    public boolean foreground;

    /** Interrupts the worker, if there is one; true when one was interrupted. */
    public static boolean stopWorker(String id, WorkerHandle handle) {
        if (handle == null) {
            Logger2.getInstance().debug(TAG, String.format("WorkerWrapper could not be found for %s", id));
            return false;
        }
        handle.interrupt();
        Logger2.getInstance().debug(TAG, String.format("WorkerWrapper interrupted for %s", id));
        return true;
    }

    /** Leaves the foreground once no worker runs there any more. */
    public void refreshState() {
        synchronized (lock) {
            foreground = !activeWorkers.isEmpty();
        }
    }
}
