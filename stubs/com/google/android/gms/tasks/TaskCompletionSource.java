package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Play services' TaskCompletionSource: completes its task in this process. */
public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * A null exception is accepted here and completes the task as a success with a null result;
     * Play services rejects a null exception with a NullPointerException.
     */
    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }

    /** The task; its listeners run on their executor (the main thread by default) once it completes. */
    public static final class TaskImpl<TResult> extends Task<TResult> {
        public static final Executor MAIN = new Executor() {
            final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };

        public final Object lock = new Object();
        public final List<Runnable> pending = new ArrayList<>();
        public boolean complete;
        public boolean canceled;
        public TResult result;
        public Exception exception;

        public boolean complete(TResult result, Exception exception, boolean canceled) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                this.result = result;
                this.exception = exception;
                this.canceled = canceled;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) {
                r.run();
            }
            return true;
        }

        public void whenDone(final Executor executor, final Runnable action) {
            Runnable dispatch = new Runnable() {
                @Override
                public void run() {
                    executor.execute(action);
                }
            };
            synchronized (lock) {
                if (!complete) {
                    pending.add(dispatch);
                    return;
                }
            }
            dispatch.run();
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (canceled) {
                    throw new IllegalStateException("Task was canceled");
                }
                if (exception != null) {
                    // A failed task throws a plain RuntimeException wrapping the failure here;
                    // Play services throws RuntimeExecutionException, so code that catches that
                    // type will not catch this.
                    throw new RuntimeException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(MAIN, listener);
        }

        @Override
        public Task<TResult> addOnCompleteListener(Executor executor, final OnCompleteListener<TResult> listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(TaskImpl.this);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<? super TResult> listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    if (isSuccessful()) {
                        listener.onSuccess(result);
                    }
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, final OnFailureListener listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    if (exception != null) {
                        listener.onFailure(exception);
                    }
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCanceledListener(Executor executor, final OnCanceledListener listener) {
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    if (canceled) {
                        listener.onCanceled();
                    }
                }
            });
            return this;
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, final Continuation<TResult, R> continuation) {
            final TaskCompletionSource<R> next = new TaskCompletionSource<>();
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    try {
                        next.trySetResult(continuation.then(TaskImpl.this));
                    } catch (Exception e) {
                        // Any exception fails the next task as it is; Play services unwraps a
                        // RuntimeExecutionException thrown by the continuation and fails with its
                        // cause, so a continuation that calls getResult on a failed task hands on
                        // the wrapping RuntimeException here instead.
                        next.trySetException(e);
                    }
                }
            });
            return next.getTask();
        }

        @Override
        public <R> Task<R> continueWithTask(Executor executor, final Continuation<TResult, Task<R>> continuation) {
            final TaskCompletionSource<R> next = new TaskCompletionSource<>();
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    try {
                        forward(continuation.then(TaskImpl.this), next);
                    } catch (Exception e) {
                        next.trySetException(e);
                    }
                }
            });
            return next.getTask();
        }

        @Override
        public <R> Task<R> onSuccessTask(Executor executor, final SuccessContinuation<TResult, R> continuation) {
            final TaskCompletionSource<R> next = new TaskCompletionSource<>();
            whenDone(executor, new Runnable() {
                @Override
                public void run() {
                    if (!isSuccessful()) {
                        next.task.complete(null, exception, canceled);
                        return;
                    }
                    try {
                        forward(continuation.then(result), next);
                    } catch (Exception e) {
                        next.trySetException(e);
                    }
                }
            });
            return next.getTask();
        }

        public static <R> void forward(final Task<R> from, final TaskCompletionSource<R> to) {
            if (from == null) {
                to.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            from.addOnCompleteListener(new Executor() {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            }, new OnCompleteListener<R>() {
                @Override
                public void onComplete(Task<R> task) {
                    to.task.complete(task.isSuccessful() ? task.getResult() : null, task.getException(), task.isCanceled());
                }
            });
        }
    }
}
