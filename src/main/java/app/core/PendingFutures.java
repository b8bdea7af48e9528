/*
 * Builds result futures over ForwardingResultFuture. Each operation creates an unfinished result
 * and completes it from listeners on the input futures. Those listeners run directly on the thread
 * that finishes the input (Runnable::run), so reading the input's value never blocks. User
 * functions, fallbacks and tasks run on the given executor, and any throwable they raise fails the
 * result instead of escaping, as does a RuntimeException from execute everywhere except submit.
 * Cancellation of an input cancels the result rather than failing it, except in the list
 * combiners.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Operations on listenable futures: chaining a function after one (a Function gives the value,
 * a ThrowingFunction gives a future to follow), recovering from its failure, and futures that are
 * already done.
 */
public final class PendingFutures {
    private PendingFutures() {
    }

    public static CallbackFuture immediateFuture(Object value) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        future.set(value);
        return future;
    }

    public static CallbackFuture immediateFailedFuture(Throwable cause) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        future.setException(cause);
        return future;
    }

    /** The result of a function applied to a value: a future to follow, or the value itself. */
    @SuppressWarnings("unchecked")
    private static void applyInto(ForwardingResultFuture result, Object function, Object value) throws Exception {
        // ThrowingFunction is checked first: the future it returns is followed and its outcome
        // copied later, and a null return completes the result with null.
        if (function instanceof ThrowingFunction) {
            CallbackFuture next = ((ThrowingFunction) function).apply(value);
            if (next == null) {
                result.set(null);
                return;
            }
            next.addListener(() -> copyInto(result, next), Runnable::run);
        } else if (function instanceof Function) {
            result.set(((Function) function).apply(value));
        } else {
            // Thrown to the caller, whose catch turns it into a failed result.
            throw new IllegalArgumentException("Not a function: " + function);
        }
    }

    /** Gives result the outcome of source, which is done: its value, its failure, or cancelled. */
    static void copyInto(ForwardingResultFuture result, CallbackFuture source) {
        try {
            // source is done, so get returns at once; its value or failure is copied, with the
            // ExecutionException wrapper removed.
            result.set(source.get());
        } catch (ExecutionException e) {
            result.setException(e.getCause());
        } catch (CancellationException e) {
            result.cancel(false);
        } catch (InterruptedException e) {
            result.setException(e);
        }
    }

    /** Once input succeeds, applies function to its value on executor; a failure passes through. */
    public static CallbackFuture transform(CallbackFuture input, Object function, Executor executor) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        // Runs once input is done; a failure or cancellation of input completes the result here,
        // and the function is never called.
        input.addListener(() -> {
            Object value;
            try {
                value = input.get();
            } catch (ExecutionException e) {
                result.setException(e.getCause());
                return;
            } catch (CancellationException e) {
                result.cancel(false);
                return;
            } catch (InterruptedException e) {
                result.setException(e);
                return;
            }
            try {
                // Only a successful value reaches the executor; if execute rejects the task, the
                // rejection becomes the result's failure.
                executor.execute(() -> {
                    try {
                        applyInto(result, function, value);
                    } catch (Throwable t) {
                        result.setException(t);
                    }
                });
            } catch (RuntimeException e) {
                result.setException(e);
            }
        }, Runnable::run);
        return result;
    }

    public static CallbackFuture transformAsync(CallbackFuture input, Object function, Executor executor) {
        // Behaves exactly like transform: the kind of function passed decides whether a value or a
        // future is expected.
        return transform(input, function, executor);
    }

    /** When input fails with the given type, fallback (applied to the failure on executor) gives the result. */
    public static CallbackFuture catching(CallbackFuture input, Class<? extends Throwable> type, Object fallback, Executor executor) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        input.addListener(() -> {
            Throwable failure;
            try {
                // A successful input passes its value through untouched, and the fallback is
                // skipped.
                result.set(input.get());
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (CancellationException e) {
                result.cancel(false);
                return;
            } catch (InterruptedException e) {
                failure = e;
            }
            // Failures of another type, including a null cause, are passed through; an
            // interruption counts as a failure and can be caught when type matches it.
            if (failure == null || !type.isInstance(failure)) {
                result.setException(failure);
                return;
            }
            Throwable caught = failure;
            try {
                executor.execute(() -> {
                    try {
                        applyInto(result, fallback, caught);
                    } catch (Throwable t) {
                        result.setException(t);
                    }
                });
            } catch (RuntimeException e) {
                result.setException(e);
            }
        }, Runnable::run);
        return result;
    }

    public static CallbackFuture catchingAsync(CallbackFuture input, Class<? extends Throwable> type, Object fallback, Executor executor) {
        return catching(input, type, fallback, executor);
    }

    /** Runs a callable (or a runnable, with a null result) on executor. */
    public static CallbackFuture submit(Object task, Executor executor) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        // Unlike the other methods, a RuntimeException from execute is not caught here and reaches
        // the caller. A task that is neither Callable nor Runnable fails the result with the
        // cast's ClassCastException.
        executor.execute(() -> {
            try {
                if (task instanceof Callable) {
                    result.set(((Callable) task).call());
                } else {
                    ((Runnable) task).run();
                    result.set(null);
                }
            } catch (Throwable t) {
                result.setException(t);
            }
        });
        return result;
    }

    /** The values of all futures, in order; fails as soon as one fails. */
    public static CallbackFuture allAsList(List<? extends CallbackFuture> futures) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        int size = futures.size();
        // An empty list completes at once with an empty list.
        if (size == 0) {
            result.set(Collections.emptyList());
            return result;
        }
        Object[] values = new Object[size];
        // Counts the futures still to succeed. Each listener stores its value at its own index, so
        // completion order does not matter: futures finishing as 2, 0, 1 still give values in
        // order 0, 1, 2.
        AtomicInteger remaining = new AtomicInteger(size);
        for (int i = 0; i < size; i++) {
            int index = i;
            CallbackFuture future = futures.get(i);
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                } catch (ExecutionException e) {
                    result.setException(e.getCause());
                    return;
                } catch (CancellationException | InterruptedException e) {
                    result.setException(e);
                    return;
                }
                // decrementAndGet is atomic, so exactly one listener, the last to succeed, builds
                // the list even when futures finish on different threads.
                if (remaining.decrementAndGet() == 0) {
                    List<Object> list = new ArrayList<>(size);
                    Collections.addAll(list, values);
                    result.set(list);
                }
            }, Runnable::run);
        }
        return result;
    }

    /** The values of all futures, in order, with null for each one that failed or was cancelled. */
    public static CallbackFuture successfulAsList(List<? extends CallbackFuture> futures) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        int size = futures.size();
        if (size == 0) {
            result.set(Collections.emptyList());
            return result;
        }
        Object[] values = new Object[size];
        AtomicInteger remaining = new AtomicInteger(size);
        for (int i = 0; i < size; i++) {
            int index = i;
            CallbackFuture future = futures.get(i);
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                } catch (ExecutionException | CancellationException | InterruptedException e) {
                    // A failure still counts down, so the result always completes once every
                    // future is done.
                    values[index] = null;
                }
                if (remaining.decrementAndGet() == 0) {
                    List<Object> list = new ArrayList<>(size);
                    Collections.addAll(list, values);
                    result.set(list);
                }
            }, Runnable::run);
        }
        return result;
    }

    /** Starts the async callable on executor and follows the future it answers (its failure fails it). */
    public static CallbackFuture submitAsync(AsyncCallable task, Executor executor) {
        // Exceptions thrown by call become a failed future, so they fail the result the same way
        // as a future that fails later.
        Loadable load = () -> {
            try {
                return task.call();
            } catch (Exception e) {
                return immediateFailedFuture(e);
            }
        };
        return submitAsync(load, executor);
    }

    /** Starts the load on executor and follows the future it answers. */
    public static CallbackFuture submitAsync(Loadable task, Executor executor) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        try {
            // The task starts on the executor; a rejection by execute fails the result instead of
            // reaching the caller.
            executor.execute(() -> {
                try {
                    CallbackFuture next = task.load();
                    // A null future from the task completes the result with null instead of
                    // failing it.
                    if (next == null) {
                        result.set(null);
                        return;
                    }
                    next.addListener(() -> copyInto(result, next), Runnable::run);
                } catch (Throwable t) {
                    result.setException(t);
                }
            });
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }

    /** A future that completes as the task does: with its result, its failure, or cancelled. */
    public static CallbackFuture fromTask(com.google.android.gms.tasks.Task<?> task) {
        ForwardingResultFuture result = new ForwardingResultFuture();
        // The listener runs directly on the thread completing the task, and cancellation is
        // checked before success.
        task.addOnCompleteListener(Runnable::run, completed -> {
            if (completed.isCanceled()) {
                result.cancel(false);
            } else if (completed.isSuccessful()) {
                result.set(completed.getResult());
            } else {
                Exception e = completed.getException();
                // A failed task without an exception still fails the result, with an
                // IllegalStateException.
                result.setException(e != null ? e : new IllegalStateException("Task failed"));
            }
        });
        return result;
    }

    /** The value of a done future; its failure is rethrown unchecked. */
    public static Object getUnchecked(CallbackFuture future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Errors are rethrown as they are and other causes are wrapped in RuntimeException; a
            // CancellationException is not caught, so it propagates unchanged.
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which get cleared when it threw, before wrapping.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
