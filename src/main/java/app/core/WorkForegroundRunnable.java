/*
 * Settles future from run(). When the spec is expedited and ReflectionHelper.isSupported() is
 * false, it fetches the worker's foreground info on the task executor. Once that arrives, it marks
 * the worker as running in the foreground and chains future to the foreground update. In every
 * other case future completes with null at once, and any failure lands in future as an exception.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ListenableWorker;


public class WorkForegroundRunnable implements Runnable {

    public static final String TAG = Logger2.createTag("WorkForegroundRunnable");

    /**
     * Completes with one of three outcomes: null, the result of the foreground update, or the
     * thrown exception.
     */
    public final SettableFuture2<Void> future = new SettableFuture2<>();

    public final Context appContext;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final Marker9 foregroundUpdater;
    public final TaskRunner2 taskExecutor;

    @SuppressLint("LambdaLast")
    public WorkForegroundRunnable(
            Context appContext,
            WorkSpec workSpec,
            ListenableWorker worker,
            Marker9 foregroundUpdater,
            TaskRunner2 taskExecutor
    ) {
        this.appContext = appContext;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public void run() {
        // Only this branch does asynchronous work; the inner future carries the worker's async
        // foreground info over to the listener below.
        if (workSpec.expedited && !ReflectionHelper.isSupported()) {
            final SettableFuture2 foregroundFuture = new SettableFuture2<>();

            ((ExecutorHost) taskExecutor).executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            foregroundFuture.setFuture(worker.getForegroundInfoAsync());
                        }
                    });

            // The listener runs on the same task executor only after foregroundFuture completes,
            // so get() returns without waiting.
            foregroundFuture.addListener(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                NotificationInfo foregroundInfo = (NotificationInfo) foregroundFuture.get();
                                // A null info means the worker supplied no foreground details;
                                // this is thrown as a failure and ends up in the catch.
                                if (foregroundInfo == null) {
                                    throw new IllegalStateException(
                                            String.format(
                                                    "Worker was marked important (%s) but did not provide ForegroundInfo",
                                                    workSpec.workerClassName));
                                }

                                Logger2.getInstance()
                                        .debug(
                                                TAG,
                                                String.format(
                                                        "Updating notification for %s",
                                                        workSpec.workerClassName));

                                // Mark as running in foreground & then update notification.
                                worker.setRunInForeground(true);
                                future.setFuture(
                                        ((ForegroundUpdaterImpl) foregroundUpdater).updateForeground(
                                                appContext, worker.getId(), foregroundInfo));
                            } catch (Throwable throwable) {
                                // Catching Throwable covers get() failures, the null check and the
                                // update call, so errors still complete future.
                                future.setException(throwable);
                            }
                        }
                    },
                    ((ExecutorHost) taskExecutor).executor);
        } else {
            // Non-expedited work, or a true ReflectionHelper.isSupported(), skips the foreground
            // step and completes future immediately.
            future.set(null);
        }
    }
}
