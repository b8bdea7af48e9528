// Stand-in for a Mobile Ads SDK internal: the banner flow factory.
package app.core;

public class BannerFlowFactory {
}
