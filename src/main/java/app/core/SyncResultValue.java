/*
 * An immutable concrete SyncResult2 carrying a Status2 and a wait in milliseconds. Neither value
 * is checked, so null or negative values pass through.
 */
package app.core;

/** The value class of a SyncResult2: a status and how long to wait before the next request. */
public final class SyncResultValue extends SyncResult2 {
    public final Status2 status;
    public final long nextRequestWaitMillis;

    public SyncResultValue(Status2 status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
