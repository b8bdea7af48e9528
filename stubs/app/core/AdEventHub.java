// Stand-in for a Mobile Ads SDK internal: the ad event hub.
package app.core;

public class AdEventHub {
    public Object listeners;  // FIXME type (AdEventForwarder.java:47 AdEventForwarder.java:68)

    public Object secondaryListeners;  // FIXME type (AdEventForwarder.java:54 AdEventForwarder.java:109)

    public Object readyListeners;  // FIXME type (AdEventForwarder.java:91)

    public Object clickListeners;  // FIXME type (AdEventForwarder.java:126)
}
