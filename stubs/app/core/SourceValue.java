package app.core;

/** Stand-in for a Mobile Ads SDK internal that its provider only hands along with an executor: it carries nothing. */
public final class SourceValue {
}
