/*
 * Copies a media metrics log session id into a video codec's MediaFormat under "log-session-id",
 * and leaves the format unchanged when the id equals LOG_SESSION_ID_NONE.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class LogSessionHelper {

    public static void applyLogSessionId(VideoCodecConfig videoCodecConfig, SessionIdHolder2 sessionIdHolder2) {
        SessionIdHolder sessionIdHolder = sessionIdHolder2.sessionId;
        // A missing holder throws NullPointerException before the format is touched.
        if (sessionIdHolder == null) {
            throw new NullPointerException();
        }
        LogSessionId logSessionId = sessionIdHolder.sessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            videoCodecConfig.mediaFormat.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
