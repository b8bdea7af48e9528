/*
 * AutoValue result type that pairs a Status2 with a long; fatalError builds FATAL_ERROR paired
 * with -1.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncResult2 {

    public enum Status2 {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    public static SyncResult2 fatalError() {
        return new SyncResultValue(Status2.FATAL_ERROR, -1L);
    }
}
