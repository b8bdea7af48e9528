// Stand-in for a Mobile Ads SDK internal: the ad unit module.
package app.core;

public class AdUnitModule {
}
