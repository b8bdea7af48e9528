package app.core;

/** Stand-in for a Mobile Ads SDK internal that its users only hold or hand along: it carries nothing. */
public final class SignalsReporter {
}
