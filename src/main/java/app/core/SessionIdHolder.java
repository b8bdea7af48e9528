/*
 * Wraps one LogSessionId. NONE is built when the class loads, so loading this class needs the
 * LogSessionId class from API 31.
 */
package app.core;

import android.media.metrics.LogSessionId;

/** A player's log session id (API 31+); NONE holds LogSessionId.LOG_SESSION_ID_NONE. */
public final class SessionIdHolder {
    public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId sessionId;

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
