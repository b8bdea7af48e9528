package app.core;

/** Stand-in for a Mobile Ads SDK internal: the shared default service factory; it makes nothing. */
public final class ServiceFactory4 {
}
