// Stand-in for a Mobile Ads SDK internal: the size of an ad slot.
package app.core;

public class AdSize {
    public boolean fluid;

    public boolean fullWidth;

    public boolean interstitial;

    public int widthPixels;

    public int heightPixels;
}
