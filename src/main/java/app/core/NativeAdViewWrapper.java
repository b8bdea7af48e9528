/*
 * Binds a native ad's root view and overlay container to an AdController engine and passes layout,
 * scroll, touch and click events on to it. The constructor picks an ad type from the root's class,
 * registers layout and scroll listeners and makes itself the root's touch and click listener.
 * attachNativeEngine later hands the engine the views, any listener set earlier through
 * setAdListener, an optional watermark and a gesture detector. Asset views are kept by type key as
 * weak references, and most of them get the same listeners. Most methods synchronize on this
 * object and do nothing once destroy has run.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class NativeAdViewWrapper extends NativeAdViewDelegateStub
    implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, NativeAdViewHost {
  public static final PipelineList SUPPORTED_ASSET_IDS =
      PipelineList.of("2011", "1009", "3010");

  /**
   * Maps an asset type key to a WeakReference of its view, so this map does not keep detached
   * views alive; it becomes null after destroy.
   */
  public Map assetViews = new HashMap<>();
  public FrameLayout adContainer;
  public FrameLayout nativeAdView;
  public View clickableView;
  public AdController nativeEngine;
  /**
   * Set by setAdListener so that an engine attached later still receives pendingCallback.
   */
  public boolean delegatePending;
  public RemotePlayer pendingCallback;
  public tb1 mediaViewWrapper = null;
  public NativeClickHandler interactionHelper;
  public final String adType;
  public final int clientVersion;
  public boolean destroyed = false;
  public final Executor2 executor;
  public GestureDetector gestureDetector;

  public NativeAdViewWrapper(final FrameLayout root, final FrameLayout overlay) {
    nativeAdView = root;
    adContainer = overlay;
    clientVersion = 231004000;

    // The ad type depends on the root view's canonical class name; any class other than the first
    // two gets "3012".
    String className = root.getClass().getCanonicalName();
    if ("com.google.android.gms.ads.formats.NativeContentAdView".equals(className)) {
      adType = "1007";
    } else if ("com.google.android.gms.ads.formats.NativeAppInstallAdView".equals(className)) {
      adType = "2009";
    } else {
      "com.google.android.gms.ads.formats.UnifiedNativeAdView".equals(className);
      adType = "3012";
    }

    // Layout and scroll changes call onGlobalLayout and onScrollChanged, which re-report the view
    // state to the engine.
    ServiceLocator.INSTANCE.contextualSignals.registerGlobalLayoutListener(root, this);
    ServiceLocator.INSTANCE.contextualSignals.registerScrollChangedListener(root, this);

    executor = TaskExecutors.backgroundExecutor;

    interactionHelper =
        new NativeClickHandler(nativeAdView.getContext(), nativeAdView);
    // The wrapper is the root's touch and click listener, so taps on the root itself reach onTouch
    // and onClick.
    root.setOnTouchListener(this);
    root.setOnClickListener(this);
  }

  @Override
  public final synchronized void setClickView(tb1 objectWrapper) {
    AdController engine = nativeEngine;
    if (engine == null) {
      return;
    }
    View view = (View) ObjectWrapper2.unwrap(objectWrapper);
    synchronized (engine) {
      engine.clickHandler.setClickView(view);
    }
  }

  @Override
  public final synchronized void attachNativeEngine(tb1 objectWrapper) {
    if (destroyed) {
      return;
    }

    Object engine = ObjectWrapper2.unwrap(objectWrapper);
    if (!(engine instanceof AdController)) {
      Logger5.warn("Not an instance of native engine. This is most likely a transient error");
      return;
    }

    // The previous engine is detached first, so only one engine is attached to this view at a
    // time.
    if (this.nativeEngine != null) {
      this.nativeEngine.detachView(this);
    }

    executor.execute(
        new AdViewBackgroundTask(this));

    // The engine receives the views before the pending listener, watermark and gesture detector
    // are set up, because those steps read from nativeEngine.
    this.nativeEngine = (AdController) engine;
    nativeEngine.attachView(this);
    nativeEngine.setAdView(this.nativeAdView);
    nativeEngine.setOverlayContainer(this.adContainer);
    // Applies a listener given through setAdListener before any engine existed.
    if (delegatePending) {
      EngineListenerHolder listenerHolder = nativeEngine.listenerHolder;
      RemotePlayer callback = pendingCallback;
      synchronized (listenerHolder) {
        listenerHolder.listener = callback;
      }
    }

    // A watermark is added only when the feature flag is on and the engine's config has a
    // non-empty watermark string.
    if (Config2.INSTANCE.flags.get(FeatureFlags.WATERMARK_ENABLED)
        && !TextUtils.isEmpty(nativeEngine.adConfig.getWatermark())) {
      addWatermark(this.nativeEngine.adConfig.getWatermark());
    }

    // Must run after nativeEngine is assigned, because initGestureDetector reads its gesture mode.
    initGestureDetector();
  }

  @Override
  public final synchronized void putAssetView(String assetType, View asset, boolean isCustomClick) {
    if (destroyed) {
      return;
    }

    // Null view is a signal for us to remove the asset view.
    if (asset == null) {
      assetViews.remove(assetType);
      return;
    }

    assetViews.put(assetType, new WeakReference<>(asset));

    // Assets "1098" and "3011" are stored but get no touch or click listeners.
    if ("1098".equals(assetType) || "3011".equals(assetType)) {
      return;
    }

    // Touch forwarding depends on the fixed clientVersion being supported; click forwarding is
    // always set.
    if (RemoteModules.isClientVersionSupported(clientVersion)) {
      asset.setOnTouchListener(this);
    }

    asset.setClickable(true);
    asset.setOnClickListener(this);
  }

  @Override
  public final synchronized void setAssetView(String assetType, tb1 view) {
    putAssetView(assetType, (View) ObjectWrapper2.unwrap(view), true);
  }

  @Override
  public final void handleTouch(tb1 objectWrapper) {
    // Touches handed in from outside are treated as if they hit the root view.
    this.onTouch(nativeAdView, (MotionEvent) ObjectWrapper2.unwrap(objectWrapper));
  }

  @Override
  public final synchronized void onAdEvent(tb1 objectWrapper, int adEvent) {
    // Not used.
  }

  @Override
  public final void destroy() {
    synchronized (this) {
      if (destroyed) {
        return;
      }

      if (nativeEngine != null) {
        nativeEngine.detachView(this);
        nativeEngine = null;
      }
      assetViews.clear();
      nativeAdView.removeAllViews();
      adContainer.removeAllViews();
      assetViews = null;
      nativeAdView = null;
      adContainer = null;
      clickableView = null;
      interactionHelper = null;
      destroyed = true;
    }
  }

  @Override
  public final synchronized tb1 wrapAssetView(String assetType) {
    return new ObjectWrapper2<>(getAssetView(assetType));
  }

  @Override
  public final synchronized View getAssetView(String assetType) {
    if (destroyed) {
      return null;
    }

    WeakReference<View> weakView = (WeakReference<View>) assetViews.get(assetType);
    if (weakView == null) {
      return null;
    }

    // Returns null if the weakly held view was garbage-collected.
    return weakView.get();
  }

  @Override
  public final synchronized Map getAssets() {
    // Returns the live map itself, so callers see later puts and removes.
    return assetViews;
  }

  @Override
  public final synchronized Map getAssetMap() {
    return assetViews;
  }

  @Override
  public final synchronized Map getHiddenAssets() {
    return null;
  }

  @Override
  public final synchronized void setAdListener(RemotePlayer callback) {
    if (destroyed) {
      return;
    }

    this.delegatePending = true;
    this.pendingCallback = callback;
    if (nativeEngine != null) {
      EngineListenerHolder listenerHolder = nativeEngine.listenerHolder;
      synchronized (listenerHolder) {
        listenerHolder.listener = callback;
      }
    }
  }

  @Override
  public final NativeClickHandler getWatermarkHelper() {
    return this.interactionHelper;
  }

  @Override
  public final synchronized void setMediaView(tb1 mediaView) {
    if (destroyed) {
      return;
    }

    this.mediaViewWrapper = mediaView;
  }

  @Override
  public final synchronized void onClick(View view) {
    if (nativeEngine != null) {
      boolean handleClick;
      synchronized (nativeEngine) {
        handleClick = nativeEngine.clickHandler.shouldHandleClick();
      }
      if (handleClick) {
        synchronized (nativeEngine) {
          nativeEngine.clickHandler.recordClick();
        }
        nativeEngine.performClick(view, nativeAdView, getAssetMap(), getAssets(), false);
      }
    }
  }

  @Override
  public final FrameLayout getOverlayContainer() {
    return adContainer;
  }

  @Override
  public final View getAdView() {
    return nativeAdView;
  }

  @Override
  public final tb1 getMediaView() {
    return mediaViewWrapper;
  }

  @Override
  public final synchronized void onScrollChanged() {
    if (nativeEngine != null) {
      nativeEngine.onViewLayoutChanged(
          nativeAdView, getAssetMap(), getAssets(), AdController.viewStateOf(nativeAdView));
    }
  }

  @Override
  public final synchronized void onGlobalLayout() {
    if (nativeEngine != null) {
      nativeEngine.onViewLayoutChanged(
          nativeAdView, getAssetMap(), getAssets(), AdController.viewStateOf(nativeAdView));
    }
  }

  @Override
  public final synchronized boolean onTouch(View view, MotionEvent motion) {
    if (nativeEngine == null) {
      return false;
    }

    synchronized (nativeEngine) {
      nativeEngine.clickHandler.onTouch(view, motion, nativeAdView);
    }
    // The flag and gesture-mode checks repeat here because the detector may have been built for an
    // earlier engine.
    if (Config2.INSTANCE.flags.get(FeatureFlags.GESTURE_DETECTOR_ENABLED)
        && gestureDetector != null && nativeEngine.getGestureMode() != 0) {
      gestureDetector.onTouchEvent(motion);
    }

    return false;
  }

  @Override
  public final synchronized JSONObject getClickSignals() {
    if (nativeEngine != null) {
      synchronized (nativeEngine) {
        return nativeEngine.clickHandler.getClickSignals(
            nativeAdView, getAssetMap(), getAssets(), nativeEngine.getViewState());
      }
    }
    return null;
  }

  @Override
  public final synchronized JSONObject getAdJson() {
    if (nativeEngine != null) {
      return nativeEngine.getAdJson(this.nativeAdView, getAssetMap(), getAssets());
    }
    return null;
  }

  @Override
  public final synchronized String getAdType() {
    return adType;
  }

  public final synchronized void initGestureDetector() {
    // The detector is built only when the gesture flag is on and the engine's gesture mode is
    // non-zero; otherwise the field keeps its earlier value.
    if (Config2.INSTANCE.flags.get(FeatureFlags.GESTURE_DETECTOR_ENABLED)
        && nativeEngine.getGestureMode() != 0) {
      gestureDetector =
          new GestureDetector(
              nativeAdView.getContext(), new FlingDirectionListener(nativeEngine, this));
    }
  }

  public final synchronized void addWatermark(String watermark) {
    // The container fills the overlay and is neither clickable nor focusable, so touches pass
    // through to the ad beneath.
    FrameLayout watermarkContainer = new FrameLayout(adContainer.getContext());
    watermarkContainer.setLayoutParams(
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    Context context = adContainer.getContext();
    watermarkContainer.setClickable(false);
    watermarkContainer.setFocusable(false);

    if (!TextUtils.isEmpty(watermark)) {
      // Uses the application context's resources when there is one, falling back to the overlay's
      // own context.
      if (context.getApplicationContext() != null) {
        context = context.getApplicationContext();
      }

      Resources resources = context.getResources();
      if (resources != null) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics != null) {
          byte[] decodedBytes;
          try {
            decodedBytes = Base64.decode(watermark, Base64.DEFAULT);
          } catch (IllegalArgumentException e) {
            Logger5.logException("Encountered invalid base64 watermark.", e);
            // An invalid base64 string still adds the container, empty.
            adContainer.addView(watermarkContainer);
            return;
          }

          Bitmap image = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
          BitmapDrawable drawable = new BitmapDrawable(image);
          // The bitmap is scaled to the screen density and repeated in both directions, tiling the
          // whole overlay.
          drawable.setTargetDensity(metrics.densityDpi);
          drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

          watermarkContainer.setBackground(drawable);
        }
      }
    }

    adContainer.addView(watermarkContainer);
  }
}
