/*
 * Coroutine with a timeout: running it cancels the coroutine with a CoroutineTimeoutException that
 * names the delay, and its name string carries the same value.
 */
package app.core;

public final class TimeoutTask2<U, T extends U> extends ScopedCoroutine<T> implements Runnable {
    public final long timeoutMillis;

    public TimeoutTask2(final long timeoutMillis, Continuation2<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public String nameString() {
        return super.nameString() + "(timeMillis=" + timeoutMillis + ")";
    }

    @Override
    public void run() {
        final long timeoutMillis = this.timeoutMillis;
        // For a 5000 ms timeout the message reads "Timed out waiting for 5000".
        cancelWith(new CoroutineTimeoutException("Timed out waiting for " + timeoutMillis + "", this));
    }
}
