/*
 * Caches a StoredConfig loaded from a file in a single Task, with one store per file name kept in
 * a shared static map. getTask reads the file on the executor the first time, and again after a
 * failed read, and otherwise returns the same task. updateAndPersist writes the config on the
 * executor, then replaces the cached task with a completed one holding the written value, so later
 * getTask calls see it without rereading the file. awaitTask blocks the calling thread until a
 * task finishes or a timeout passes.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implementation of a cache stored into local file
 *
 */
public class CachedTaskStore {

    public final ExecutorService executor;
    public final FileStorage storage;
    public Task<StoredConfig> cachedTask;
    /**
     * Keyed by the storage's file name and filled only inside the class-locked getInstance.
     */
    public static final Map<String, CachedTaskStore> instances = new HashMap<>();

    public CachedTaskStore(ExecutorService executor, FileStorage storage) {
        this.executor = executor;
        this.storage = storage;
        cachedTask = null;
    }

    /**
     * Releases its one-count latch on success, failure or cancellation, so awaitTask wakes on any
     * outcome.
     */
    public static class CompletionWaiter<TResult>
            implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {

        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onSuccess(TResult unused) {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public void onCanceled() {
            latch.countDown();
        }
    }

    /**
     * Runs listeners on whichever thread completes the task, so awaiting needs no looper or extra
     * pool.
     */
    public static final Executor directExecutor = Runnable::run;

    public static <TResult> TResult awaitTask(
            Task<TResult> task, long timeoutDuration, TimeUnit timeoutUnit)
            throws ExecutionException, InterruptedException, TimeoutException {
        CompletionWaiter<TResult> waiter = new CompletionWaiter<>();
        task.addOnSuccessListener(directExecutor, waiter);
        task.addOnFailureListener(directExecutor, waiter);
        task.addOnCanceledListener(directExecutor, waiter);

        // await returns false if no listener fired within the limit, e.g. a 5-second timeout on a
        // task still running turns into a TimeoutException.
        if (!waiter.latch.await(timeoutDuration, timeoutUnit)) {
            throw new TimeoutException("Task await timed out.");
        }

        if (task.isSuccessful()) {
            return task.getResult();
        }

        // Reached after a failure or a cancellation, and wraps whatever getException returns.
        throw new ExecutionException(task.getException());
    }

    /** Get instance of {@link CachedTaskStore} */
    public static synchronized CachedTaskStore getInstance(ExecutorService executor, FileStorage storage) {
        // A later call with the same file name gets the first store, and its own executor and
        // storage are ignored.
        if (!instances.containsKey(storage.fileName)) {
            instances.put(storage.fileName, new CachedTaskStore(executor, storage));
        }
        return instances.get(storage.fileName);
    }

    /** Write {@link StoredConfig} into the file and the cache */
    public Task<StoredConfig> updateAndPersist(final StoredConfig metadata) {
        return Tasks.call(
                        executor,
                        () -> {
                            writeToFile(metadata);
                            return null;
                        })
                .onSuccessTask(executor, (unused) -> updateCache(true, metadata, (Void) unused));
    }

    /** Read {@link StoredConfig} from cache */
    public synchronized Task<StoredConfig> getTask() {
        // A pending or successful task is shared by every caller; a failed one is replaced, so the
        // next call retries the read.
        if (cachedTask == null || (cachedTask.isComplete() && !cachedTask.isSuccessful())) {
            cachedTask = Tasks.call(executor, storage::read);
        }
        return cachedTask;
    }

    /*
     * Write {@link StoredConfig} into file
     */
    public Void writeToFile(StoredConfig metadata) throws Exception {
        // Locking the shared storage object keeps two writes to the same file from interleaving.
        synchronized (storage) {
            FileOutputStream outputStream =
                    storage.context.openFileOutput(storage.fileName, Context.MODE_PRIVATE);
            try {
                outputStream.write(metadata.toString().getBytes("UTF-8"));
            } finally {
                outputStream.close();
            }
        }
        return null;
    }

    /* Update cached task into {@link StoredConfig}*/
    public Task updateCache(boolean shouldCache, StoredConfig metadata, Void unusedParam)
            throws Exception {
        if (shouldCache) {
            // Uses the same lock as getTask, so the swap cannot interleave with its check and
            // replace.
            synchronized (this) {
                cachedTask = Tasks.forResult(metadata);
            }
        }

        // Returns a new completed task with the same metadata whether or not the cache was
        // updated.
        return Tasks.forResult(metadata);
    }
}
