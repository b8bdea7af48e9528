/** Stand-in for a Mobile Ads SDK internal: the rewarded ad component whose client listener observes the ad's impressions. */
package app.core;

public class ProviderGraphImpl {
    public Provider5 clientListener;
}
