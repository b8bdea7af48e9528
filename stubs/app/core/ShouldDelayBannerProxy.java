// Stand-in for a Mobile Ads SDK internal: proxy of the should-delay-banner binder.
package app.core;

public final class ShouldDelayBannerProxy {
}
