package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Play services' task helpers. */
public final class Tasks {
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <T> Task<T> call(Executor executor, final Callable<T> callable) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    /** Completes when every task has; fails with the first failure seen. */
    public static Task<Void> whenAll(final Task<?>... tasks) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        final AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            source.setResult(null);
        }
        for (Task<?> task : tasks) {
            ((Task<Object>) task).addOnCompleteListener(DIRECT, new OnCompleteListener<Object>() {
                @Override
                public void onComplete(Task<Object> done) {
                    // The returned task completes at the first failure or cancellation, with the
                    // raw exception; Play services waits for every task and then fails with an
                    // ExecutionException.
                    if (done.getException() != null) {
                        source.trySetException(done.getException());
                    } else if (done.isCanceled()) {
                        source.trySetCanceled();
                    }
                    if (left.decrementAndGet() == 0) {
                        source.trySetResult(null);
                    }
                }
            });
        }
        return source.getTask();
    }

    /**
     * This waits on any thread; Play services throws IllegalStateException when await is called on
     * the main thread.
     */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(DIRECT, new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> done) {
                latch.countDown();
            }
        });
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
