package app.core;

/** Stand-in for the Mobile Ads SDK's request spec an ad component is built for: the code only passes it along. */
public final class RequestSpec {
}
