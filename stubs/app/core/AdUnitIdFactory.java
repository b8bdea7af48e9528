// Stand-in for a Mobile Ads SDK internal: the ad unit id factory.
package app.core;

public class AdUnitIdFactory {
}
