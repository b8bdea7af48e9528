// Stand-in for a Mobile Ads SDK internal: the ad provider.
package app.core;

public class AdProvider {
}
