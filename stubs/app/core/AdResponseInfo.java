// Stand-in for a Mobile Ads SDK internal: the ad response info.
package app.core;

public class AdResponseInfo {
    public Object json;

    public Object response;
}
