/*
 * Immutable holder that pairs an integer code with a long timestamp.
 */
package app.core;

public final class CodeTimestamp {
    public final long timestamp;
    public final int code;

    public CodeTimestamp(final int code, final long timestamp) {
        this.code = code;
        this.timestamp = timestamp;
    }
}
