// Stand-in for a Mobile Ads SDK internal: the ad signals provider.
package app.core;

public class AdSignalsProvider {
}
