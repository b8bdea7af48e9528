package app.core;

/** Stand-in for the content info parcel a Mobile Ads result service call carries: it carries nothing. */
public final class ContentInfo2 {
}
