// Stand-in for a Mobile Ads SDK internal: the ad target.
package app.core;

public class AdTarget {
    public Object clickListeners;

    public Object clickTrackers;

    public Object listener;
}
