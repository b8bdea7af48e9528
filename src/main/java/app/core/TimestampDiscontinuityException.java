/*
 * Checked exception whose message reports the expected timestamp (second argument) and the value
 * actually received (first argument).
 */
package app.core;

public final class TimestampDiscontinuityException extends Exception {
    public TimestampDiscontinuityException(long j, long j2) {
        super(StringUtil.buildString("Unexpected audio track timestamp discontinuity: expected ", j2, ", got ").append(j).toString());
    }
}
