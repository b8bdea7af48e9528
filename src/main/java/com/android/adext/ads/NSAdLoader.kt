/*
 * Wraps a shared native-ad pool for one named placement. The name is mapped to a placement id, and
 * that id's config selects a pool from NativeAdCache. loadAd and fillAd fill the pool, each
 * limited by its own AdPrefs counter. getOrLoadAd hands out the held ad, swapping in a pooled one
 * when needed. Ad callbacks reach AdLoaderEventHandler, which logs to every session listener and
 * posts a message so the SplashActivityBase listener runs on the handler's thread. When the
 * context is an Event, a lifecycle observer releases the held ad and pending messages on destroy.
 */
package com.android.adext.ads

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.core.ActivityRegistry
import app.core.ActivityStates
import app.core.Ad2
import app.core.AdChannelController
import app.core.AdError4
import app.core.AdListener
import app.core.AdPrefs
import app.core.ChangeListener
import app.core.Event
import app.core.EventBinding
import app.core.NativeAdCache
import app.core.NativeAdRenderer
import app.core.PerformanceBootstrap
import app.core.SplashActivityBase
import app.core.Tag2
import java.util.concurrent.atomic.AtomicReference

class NSAdLoader @JvmOverloads constructor(context: Context, private val placementName: String,
    /**
     * defines the size of ad pool, how many ads can be loaded up in advance, ad cache
     */
    poolSize: Int = 1) : Ad2 {
  companion object {
    private val TAG = NSAdLoader::class.java.simpleName
  }

  private val context: Context
  private val currentAd = AtomicReference<NativeAdRenderer>()
  // The ad loadAd took out of currentAd; it may still be on screen, so it is released when a new ad
  // replaces it or on destroy.
  private val replacedAd = AtomicReference<NativeAdRenderer>()
  private var adListener: SplashActivityBase? = null
  private val eventHandler = AdLoaderEventHandler(this)
  @JvmField val adPool: AdChannelController<NativeAdRenderer>
  /**
   * Empty when the name has no entry in sidsByName; that empty id is still passed to
   * getPlacementConfig.
   */
  private val placementId: String = ActivityRegistry.placementManager.sidsByName[placementName] ?: ""
  private var lifecycleObserver: NSLifecycleObserver? = null

  init {
    // Only the application context is kept, but the original context is still used below to attach
    // the observer.
    this.context = context.applicationContext
    if (context is Event && lifecycleObserver == null) {
      val observer = NSLifecycleObserver()
      context.getLifecycle().addObserver(observer)
      lifecycleObserver = observer
    }
    val placementConfig = ActivityRegistry.placementManager.getPlacementConfig(this.placementId)
    this.adPool = NativeAdCache.getOrCreate(placementConfig, poolSize)

  }

  override fun isAdAvailable(): Boolean {
    return adPool.hasPendingChannel()
  }

  override fun isLoaded(): Boolean {
    return adPool.usableCount() > 0
  }

  fun getOrLoadAd(): NativeAdRenderer? {
    var currentAd = currentAd.get()
    // A new ad is taken only when nothing usable is held and the pool has one. The old ad, or else
    // the one set aside in replacedAd, is detached and destroyed first. With an empty pool an
    // expired ad is returned as is, and null if none is held.
    if ((currentAd == null || currentAd.isExpired()) && adPool.usableCount() > 0) {
      (currentAd ?: replacedAd.getAndSet(null))?.let { it.setListener(null); it.unregisterView(); it.destroy() }
      currentAd = adPool.popAd()
      this.currentAd.set(currentAd)
      currentAd.setListener(eventHandler)
    }
    return currentAd
  }

  fun loadAd(): Boolean {
    if (TextUtils.isEmpty(app.core.PlacementConfig.adUnitId)) return false
    if (!AdPrefs.shouldPull("load_frequently_times", context)) {
      // too many loads in a short time are reported as an error
      eventHandler.onEvent(AdError4.RELOADED_TOO_FREQUENTLY)
    } else {
      // Moving the held ad aside makes the next getOrLoadAd pull from the pool instead of
      // returning it.
      currentAd.getAndSet(null)?.let { replacedAd.set(it) }
      adPool.load(eventHandler)
      AdPrefs.recordPull("load_frequently_times", context)
    }
    // True even when the load was throttled; false only when PlacementConfig.adUnitId is empty.
    return true
  }

  /**
   * Builds ad pool up in advance
   */
  fun fillAd(): Boolean {
    if (TextUtils.isEmpty(app.core.PlacementConfig.adUnitId)) return false
    // Unlike loadAd, a throttled fill is silent and sends no error event.
    if (AdPrefs.shouldPull("fill_frequently_times", context)) {
      adPool.preload()
      AdPrefs.recordPull("fill_frequently_times", context)
    }
    return true
  }

  fun setAdListener(listener: SplashActivityBase) {
    this.adListener = listener
  }

  private class AdLoaderEventHandler(private val ad: NSAdLoader) : Handler(), ChangeListener, AdListener {

    override fun onEvent(error: AdError4) {
      obtainMessage(8001, error).sendToTarget()
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logEvent(ad.placementId, ad.placementName, error.message)
      }
    }

    override fun onAdImpression() {
    }

    override fun onAdShown() {
      sendEmptyMessage(8002)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logDebug(ad.placementId, ad.placementName)
      }
    }

    override fun onAdLoaded() {
      sendEmptyMessage(8000)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logError(ad.placementId, ad.placementName)
      }
    }

    override fun onAdClicked() {
      sendEmptyMessage(8004)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logInfo(ad.placementId, ad.placementName)
      }
    }

    override fun onAdDismissed() {
      sendEmptyMessage(8003)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logWarning(ad.placementId, ad.placementName)
      }
    }

    /**
     * Runs on the Looper of the thread that built the loader, because Handler() binds to it. 8000
     * means loaded, 8001 failed, 8002 shown, 8003 closed and 8004 clicked; other codes are
     * ignored.
     */
    override fun handleMessage(msg: Message) {
      when(msg.what) {
        8000 ->  {
          // only notify while an ad is still usable
          if (ad.adPool.usableCount() > 0) ad.adListener?.onAdLoaded()
        }
        8001 ->  {
          ad.adListener?.onAdFailed(msg.obj as AdError4)
        }
        8002 ->  {
          ad.adListener?.onAdShown()
        }
        8003 ->  {
          ad.adListener?.onAdClosed()
        }
        8004 ->  {
          ad.adListener?.onAdClicked()
        }
      }
    }
  }

  private inner class NSLifecycleObserver: Tag2 {
    // release resources
    @EventBinding(ActivityStates.Event.ON_DESTROY)
    fun onDestroy() {
      // Only one ad is released: replacedAd is checked only when currentAd is empty.
      val ad = currentAd.getAndSet(null) ?: replacedAd.getAndSet(null)
      if (ad != null) {
        // disable any more callback
        ad.setListener(null)
        ad.unregisterView()
        ad.destroy()
      }
      // Dropping queued messages stops adListener from being called after destroy.
      eventHandler.removeCallbacksAndMessages(null)
      adPool.clearHandler(eventHandler)
    }

  }
}
