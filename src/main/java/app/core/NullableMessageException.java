package app.core;

import javax.annotation.CheckForNull;

/**
 * A {@link RuntimeException} whose message may be null.
 */
public final class NullableMessageException extends RuntimeException {
    /**
     * A null message makes getMessage() return null.
     */
    public NullableMessageException(@CheckForNull String message) {
        super(message);
    }
}
