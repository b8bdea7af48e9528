/*
 * Records an operation's outcome in a tracker's status, 1 on success and -1 on failure, ignoring
 * the result and error themselves.
 */
package app.core;

public final class ResultListener7 implements ResultListener2 {
    public final StatusTracker future;

    public ResultListener7(StatusTracker future) {
        this.future = future;
    }

    @Override
    public final void onSuccess(Object result) {
        future.status.set(1);
    }

    @Override
    public final void onFailure(Throwable error) {
        future.status.set(-1);
    }
}
