package app.core;

/** Stand-in for the Mobile Ads SDK's signals config of a rendered ad request: it carries nothing. */
public final class SignalsConfig {
}
