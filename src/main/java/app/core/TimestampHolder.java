/*
 * A mutable box around a single long timestamp, which stays zero until it is set.
 */
package app.core;

public final class TimestampHolder {
    public long timestamp;
}
