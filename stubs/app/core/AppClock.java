package app.core;

/** Stand-in for the Mobile Ads SDK's app clock handed to a component: the code only passes it along. */
public final class AppClock {
}
