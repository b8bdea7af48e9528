package app.core;

// Stand-in for a Mobile Ads SDK internal: sends the ad's log events.
public final class LogTransport {
}
