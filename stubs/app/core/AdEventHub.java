// Stand-in for a Mobile Ads SDK internal: the ad event hub.
package app.core;

public class AdEventHub {
    public Object listeners;

    public Object secondaryListeners;

    public Object readyListeners;

    public Object clickListeners;
}
