// Stand-in for a Mobile Ads SDK internal: the ad source.
package app.core;

public class AdSource {
}
