// Stand-in for a Mobile Ads SDK internal: the view side of a native ad, which the ad engine asks
// for the ad's views and assets and which takes the clicks and touches on them.
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdEventListener extends View.OnClickListener, View.OnTouchListener {
    View getRootView();

    FrameLayout getAdChoicesView();

    NativeClickHandler getClickHandler();

    Map<String, WeakReference<View>> getAllViews();

    Map<String, WeakReference<View>> getClickableViews();

    Map<String, WeakReference<View>> getNonClickableViews();

    View getAssetView(String key);

    void setAssetView(String assetName, View assetView, boolean clickable);

    JSONObject getAdJson();

    JSONObject getAdExtras();

    String getAdType();

    WrappedObject getWrappedAd();

    void setClickConfirmingView(ObjectWrapper wrappedView);
}
