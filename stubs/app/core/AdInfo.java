// Stand-in for a Mobile Ads SDK internal: the ad info.
package app.core;

public class AdInfo {
    public long objectId;
}
