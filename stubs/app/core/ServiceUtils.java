package app.core;

/** Stand-in for the Mobile Ads SDK's client utilities, as the JavaScript bridge reads them: it does nothing. */
public final class ServiceUtils {
}
