// Stand-in for androidx.work.ListenableWorker.
package androidx.work;

import java.util.UUID;

import app.core.CallbackFuture;
import app.core.SettableFuture2;

public abstract class ListenableWorker {
    /**
     * A fresh random id per instance, whereas the library takes the id from the WorkerParameters
     * it is built with.
     */
    private final UUID id = UUID.randomUUID();
    private volatile boolean runInForeground;

    /** The id of the work this worker runs. */
    public final UUID getId() {
        return id;
    }

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }

    /** The notification of an expedited worker; a worker that does not give one fails this future. */
    public CallbackFuture getForegroundInfoAsync() {
        SettableFuture2 future = new SettableFuture2();
        future.setException(new IllegalStateException(
                "Expedited WorkRequests require a ListenableWorker to provide an implementation for getForegroundInfoAsync()"));
        return future;
    }
}
