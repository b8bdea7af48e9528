// Stand-in for a Mobile Ads SDK internal: the native ad view delegate as its engine sees it: the ad
// view, its asset views (clickable, hidden, all), the engine it is attached to and the clicks and
// touches on them.
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdViewHost extends View.OnClickListener, View.OnTouchListener {
    View getAdView();

    FrameLayout getOverlayContainer();

    NativeClickHandler getWatermarkHelper();

    Map getAssets();

    Map getHiddenAssets();

    Map getAssetMap();

    View getAssetView(String assetType);

    void putAssetView(String assetType, View asset, boolean isCustomClick);

    JSONObject getAdJson();

    JSONObject getClickSignals();

    String getAdType();

    void setAssetView(String assetType, tb1 view);

    tb1 wrapAssetView(String assetType);

    void attachNativeEngine(tb1 objectWrapper);

    void onAdEvent(tb1 objectWrapper, int adEvent);

    void setClickView(tb1 objectWrapper);

    void setMediaView(tb1 mediaView);

    tb1 getMediaView();

    void handleTouch(tb1 objectWrapper);

    void setAdListener(RemotePlayer callback);

    void destroy();
}
