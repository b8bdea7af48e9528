package app.core;

/** Stand-in for a Mobile Ads SDK internal that its users only hand along: it carries nothing. */
public final class SessionSummary {
}
