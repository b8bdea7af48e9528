// Stand-in for a Mobile Ads SDK internal: the ad request provider.
package app.core;

public class AdRequestProvider {
}
