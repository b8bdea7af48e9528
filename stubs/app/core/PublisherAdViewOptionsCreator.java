// Stand-in for a Mobile Ads SDK internal: the parcel creator of PublisherAdViewOptions.
package app.core;

public final class PublisherAdViewOptionsCreator {
}
