package app.core;

// Stand-in for a Mobile Ads SDK internal: logs the outcome of each ad request for the SDK's own statistics; nothing is logged.
public final class EventSettings {
    public void logRequest(SessionInfo2 session, AdRequestInfo2 request, int status, StatusMessage2 error, long durationMillis) {
    }
}
