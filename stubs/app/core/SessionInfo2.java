package app.core;

/**
 * Stand-in for the Mobile Ads per-request session info: its key and query id.
 */
public class SessionInfo2 {
    public String key;
    public String sessionId;
}
