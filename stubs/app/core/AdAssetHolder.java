// Stand-in for a Mobile Ads SDK internal: the ad asset holder.
package app.core;

public class AdAssetHolder {
    public Object holder;
}
