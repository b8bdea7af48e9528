// Stand-in for a Mobile Ads SDK internal: the banner size of a request (the SDK's ad size parcel,
// AdSizeConfig here, as BannerAdLoader names it); it keeps whether the width is adaptive.
package app.core;

public class BannerSize {
    /** An adaptive banner: its width follows the container's. */
    public boolean autoWidth;
}
