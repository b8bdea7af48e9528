// Stand-in for a Mobile Ads SDK internal: the ad event delegate.
package app.core;

public class AdEventDelegate {
}
