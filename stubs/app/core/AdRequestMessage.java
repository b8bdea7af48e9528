// Stand-in for a Mobile Ads SDK internal: the ad request message.
package app.core;

public class AdRequestMessage {
    public ServiceLocator2 header;
}
