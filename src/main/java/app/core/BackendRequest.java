/*
 * Pairs an iterable of events with a byte array of extras as a value object, comparing and hashing
 * the array by content rather than by identity.
 */
package app.core;

import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    public BackendRequest(Iterable<EventInternal> events, byte[] extras, BackendRequestMarker marker) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendRequestBase) {
            BackendRequestBase that = (BackendRequestBase) o;
            BackendRequest other = (BackendRequest) that;
            if (!this.events.equals(other.events)) {
                return false;
            }
            // Arrays.equals compares element by element, and two null arrays count as equal.
            if (Arrays.equals(this.extras, that instanceof BackendRequest ? other.extras : other.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the events hash, XORed with 1000003, by 1000003, then XORs the content hash
        // of extras, so requests that are equal here hash the same.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }
}
