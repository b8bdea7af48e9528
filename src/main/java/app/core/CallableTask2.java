/*
 * Runs a Callable as an InterruptibleTask and completes the SettableFuture with the outcome:
 * compute calls the callable, then onSuccess sets the returned value or onFailure sets the thrown
 * error.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableTask2 extends InterruptibleTask {
    public final Callable callable;
    public final SettableFuture future;

    public CallableTask2(SettableFuture future, Callable callable) {
        super();
        this.future = future;
        if (callable == null) {
            // throw null raises a NullPointerException, so no task is built around a null
            // callable.
            throw null;
        } else {
            this.callable = callable;
            return;
        }
    }

    @Override
    public final boolean shouldSkip() {
        // True once the future is complete, whether by cancellation or by an earlier result.
        return future.isDone();
    }

    @Override
    public final Object compute() throws Exception {
        return callable.call();
    }

    @Override
    public final String describe() {
        return callable.toString();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        future.setException(throwable);
    }

    @Override
    public final void onSuccess(Object obj) {
        future.set(obj);
    }
}
