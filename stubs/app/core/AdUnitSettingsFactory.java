// Stand-in for a Mobile Ads SDK internal: the ad unit settings factory.
package app.core;

public class AdUnitSettingsFactory {
}
