/*
 * A Runnable whose run returns at once without doing anything.
 */
package app.core;

/**
 * A runnable that does nothing; used as a marker of a task's state.
 */
public final class NoopRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
