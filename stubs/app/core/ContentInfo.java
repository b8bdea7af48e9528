package app.core;

/** Stand-in for the Mobile Ads native ad options parcel: it carries nothing. */
public final class ContentInfo {
}
