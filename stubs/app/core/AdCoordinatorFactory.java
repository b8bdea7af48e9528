// Stand-in for a Mobile Ads SDK internal: the ad coordinator factory.
package app.core;

public class AdCoordinatorFactory {
}
