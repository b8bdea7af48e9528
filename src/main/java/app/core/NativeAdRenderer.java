/*
 * Declares building a native ad View inside an NSNativeAdView container and unregistering it, plus
 * activity hosting and lifecycle callbacks.
 */
package app.core;

import android.view.View;

import com.android.adext.ads.NSNativeAdView;

public interface NativeAdRenderer extends ActivityHost, ActivityLifecycleListener {

    View createNativeAdView(NSNativeAdView container);

    void unregisterView();
}
