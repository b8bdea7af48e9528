/*
 * Holds an optional SessionIdHolder: the no-argument constructor leaves it null and asserts the
 * SDK level is below 31, while the other wraps the given LogSessionId.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder2 {
    public final SessionIdHolder sessionId;

    static {
        if (ArrayUtils3.SDK_INT < 31) {
            Preconditions2.assertTrue(ArrayUtils3.SDK_INT < 31);
        } else {
            SessionIdHolder sessionIdHolder = SessionIdHolder.NONE;
        }
    }

    public SessionIdHolder2() {
        this.sessionId = null;
        Preconditions2.assertTrue(ArrayUtils3.SDK_INT < 31);
    }

    public SessionIdHolder2(LogSessionId logSessionId) {
        this.sessionId = new SessionIdHolder(logSessionId);
    }
}
