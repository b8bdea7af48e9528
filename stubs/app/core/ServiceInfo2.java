package app.core;

/** Stand-in for the Mobile Ads SDK's signal service info: the code only passes it along. */
public final class ServiceInfo2 {
}
