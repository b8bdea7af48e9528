// Stand-in for a Mobile Ads SDK internal: the size of an ad slot.
package app.core;

import android.content.Context;

public class AdSize {
    public boolean fluid;

    public boolean fullWidth;

    public boolean interstitial;

    public int widthPixels;

    public int heightPixels;

    public int getWidth(Context arg0) {
        return 0;
    }

    public int getHeight(Context arg0) {
        return 0;
    }

    public static AdSize createBanner() {
        return null;
    }

    public static Creator<?> CREATOR;

    public AdSize[] multiSizes;

    public String sizeName;

    public int width;

    public int height;
}
