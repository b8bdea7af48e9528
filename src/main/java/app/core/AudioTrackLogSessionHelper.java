/*
 * Attaches the log session id held by a SessionIdHolder to an AudioTrack, skipping the platform's
 * LOG_SESSION_ID_NONE value so a track is tagged only with a real session.
 */
package app.core;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public final class AudioTrackLogSessionHelper {

    public static void applyLogSessionId(AudioTrack audioTrack, SessionIdHolder sessionIdHolder) {
        LogSessionId logSessionId = sessionIdHolder.sessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
