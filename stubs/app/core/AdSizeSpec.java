// Stand-in for a Mobile Ads SDK internal: an ad size such as banner or interstitial.
package app.core;

public class AdSizeSpec extends AdSize {
    public int width;

    public int height;

    public boolean anchorable;

    public boolean smartBanner;

    public boolean flexible;

    public static AdSizeSpec FULL_WIDTH;

    public int smartBannerHeight;

    public int flexibleHeight;

    public String name;

    public static AdSizeSpec createInterstitial() {
        return null;
    }

    /** A banner size with nothing set, as AdSize.createBanner gives. */
    public static AdSizeSpec createBanner() {
        return new AdSizeSpec();
    }
}
