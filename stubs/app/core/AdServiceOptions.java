package app.core;

/** Stand-in for the Mobile Ads SDK's ad service options: the code only passes it along. */
public final class AdServiceOptions {
}
