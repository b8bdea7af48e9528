// Stand-in for a Mobile Ads SDK internal: the ad target.
package app.core;

public class AdTarget {
    public Object clickListeners;  // FIXME type (AdClickEventListener.java:25)

    public Object clickTrackers;  // FIXME type (AdClickEventListener.java:30 AdClickEventListener.java:36)

    public Object listener;  // FIXME type (WeakMetadataListener.java:25)
}
