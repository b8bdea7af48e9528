// Stand-in for a Mobile Ads SDK internal: the banner group factory.
package app.core;

public class BannerGroupFactory {
}
