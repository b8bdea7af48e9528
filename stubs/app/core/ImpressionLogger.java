package app.core;

/** Stand-in for the Mobile Ads impression logger: it logs nothing. */
public final class ImpressionLogger {
}
