// Stand-in for a Mobile Ads SDK internal: the factory of the Mobile Ads service.
package app.core;

public class MobileAdsFactory {
    public MobileAdsFactory(Object... values) {
    }
}
