// Stand-in for a Mobile Ads SDK internal: the ad request task factory.
package app.core;

public class AdRequestTaskFactory {
}
