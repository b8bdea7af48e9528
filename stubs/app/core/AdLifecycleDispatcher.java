// Stand-in for a Mobile Ads SDK internal: the ad lifecycle dispatcher.
package app.core;

public class AdLifecycleDispatcher {
    public void dispatch((target)->[...]ted() arg0) {
    }
}
