// Stand-in for a Mobile Ads SDK internal: a wrapper of a loaded ad.
package app.core;

public class AdWrapper<T> {
    public AdAsset adAsset;
}
