// Stand-in for a Mobile Ads SDK internal: the assets of a loaded native ad as its mapper reads them.
// No native ad is ever loaded, so none is filled in.
package app.core;

import android.os.Bundle;

import java.util.List;

public class NativeAdAssets {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public Double price;
    public String price2;
    public List images;
    public NativeAdImageRef imageRecord;
    public Object icon;
    public VideoControllerHolder videoController;
    public Bundle extras = new Bundle();
    public boolean hasVideo;
    public boolean overrideClickHandling;
}
