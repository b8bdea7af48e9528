/*
 * Cancels scheduled work by its spec id.
 */
package app.core;

/**
 * Runs work at the times its constraints allow; cancel stops the work with the given id.
 */
public interface WorkScheduler {
    void cancel(String workSpecId);
}
