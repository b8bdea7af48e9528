package app.core;

/**
 * Stand-in for the Firebase Analytics engagement session tracker: it keeps the time of the last
 * engagement update and starts no session of its own.
 */
public final class SessionTracker {
    /** The session state of the activity monitor, once one is kept. */
    public static SessionState state;

    public long lastTimestamp;

    /** Returns whether a new session was started for the event; the stand-in starts none. */
    public boolean startSession(boolean appEvent, boolean force, long now) {
        lastTimestamp = now;
        return false;
    }
}
