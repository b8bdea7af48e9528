package app.core;

/** Stand-in for a Mobile Ads SDK internal that its providers only hand along: it carries nothing. */
public final class ScopeHolder {
}
