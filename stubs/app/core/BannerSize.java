// Stand-in for a Mobile Ads SDK internal: the banner size.
package app.core;

public class BannerSize {
}
