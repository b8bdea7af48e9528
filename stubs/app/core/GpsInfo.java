package app.core;

/** Stand-in for the Mobile Ads location info parcel: it carries nothing. */
public final class GpsInfo {
}
