// Stand-in for a Mobile Ads SDK internal: the ad unit signal factory.
package app.core;

public class AdUnitSignalFactory {
}
