// Stand-in for a Mobile Ads SDK internal: the ad unit missing runnable.
package app.core;

public class AdUnitMissingRunnable {
}
