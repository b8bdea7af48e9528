/*
 * Holds a lock object plus volatile state and timestamp fields, with state starting at 1.
 */
package app.core;

public final class SyncState {
    public final Object lock = new Object();

    public volatile int state = 1;
    public volatile long timestamp = 0;
}
