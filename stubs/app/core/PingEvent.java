package app.core;

/**
 * Stand-in for a Mobile Ads client monitoring (CUI) ping event: its status code.
 */
public final class PingEvent {
    public int status;
}
