/*
 * Presents app-open ads for one named placement from a pool fetched from AppOpenCache. show() pops
 * a ready ad, attaches the event handler and passes it the activity; with no usable ad it throws.
 * Ad callbacks are logged to each session listener and reposted as messages 8000 to 8005. The
 * handler then turns those messages into adListener calls on its own thread. On destroy, when the
 * context is an Event, pending messages are dropped, the handler is cleared from the pool and the
 * observer is removed from the lifecycle.
 */
package com.android.adext.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import app.core.ActivityCallback2
import app.core.ActivityRegistry
import app.core.ActivityStates
import app.core.Ad2
import app.core.AdChannelController
import app.core.AdError4
import app.core.AdListener
import core.AppOpenCache
import app.core.ChangeListener
import app.core.Event
import app.core.EventBinding
import app.core.EventWrapper
import app.core.PerformanceBootstrap
import app.core.SplashActivityBase
import app.core.Tag2

class NSAppOpenAd(private val context: Context, private val name: String) : Ad2 {
  companion object {
    private val TAG = NSAppOpenAd::class.simpleName!!
  }
  var adListener: SplashActivityBase? = null
  @JvmField val adPool: AdChannelController<ActivityCallback2>
  private val eventHandler = AppOpenEventHandler(this)
  /**
   * Empty when the name has no entry in sidsByName.
   */
  private val sid = ActivityRegistry.placementManager.sidsByName[name] ?: ""
  private var lifecycleObserver: NSLifecycleObserver? = null

  init {
    if (context is Event && lifecycleObserver == null) {
      val observer = NSLifecycleObserver()
      context.getLifecycle().addObserver(observer)
      lifecycleObserver = observer
    }
    val placementConfig = ActivityRegistry.placementManager.getPlacementConfig(sid)
    this.adPool = AppOpenCache.getAppOpenAd(placementConfig, 1)
  }

  override fun isAdAvailable(): Boolean {
    return adPool.hasPendingChannel()
  }

  override fun isLoaded(): Boolean {
    return adPool.usableCount() > 0
  }

  fun show(activity: Activity) {
    // Callers should check isLoaded first, since show() throws instead of waiting for a load.
    if (adPool.usableCount() > 0) {
      val ad = adPool.popAd()
      // The handler is attached before onActivity, so any callback the ad raises from then on
      // reaches eventHandler.
      ad?.setListener(eventHandler)
      ad?.onActivity(activity)
      ad?.getAdSize()
    } else {
      throw IllegalStateException("can not show interstitial without loaded ad or filled ad")
    }
  }

  private class AppOpenEventHandler(private val ad: NSAppOpenAd) : Handler(), ChangeListener, AdListener {
    /**
     * Impressions only post 8005 and are not logged to session listeners.
     */
    override fun onAdImpression() {
      sendEmptyMessage(8005)
    }

    override fun onAdShown() {
      sendEmptyMessage(8002)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logDebug(ad.sid, ad.name)
      }
    }

    override fun onAdLoaded() {
      sendEmptyMessage(8000)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logError(ad.sid, ad.name)
      }
    }

    override fun onAdClicked() {
      sendEmptyMessage(8004)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logInfo(ad.sid, ad.name)
      }
    }

    override fun onEvent(error: AdError4) {
      obtainMessage(8001, error).sendToTarget()
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logEvent(ad.sid, ad.name, error.message)
      }
    }

    override fun onAdDismissed() {
      sendEmptyMessage(8003)
      for (listener in PerformanceBootstrap.sessionListeners) {
        listener.logWarning(ad.sid, ad.name)
      }
    }

    /**
     * Codes outside 8000 to 8005 throw IllegalArgumentException on the handler's thread.
     */
    override fun handleMessage(msg: Message) {
      when(msg.what) {
        8000 ->  ad.adListener?.onAdLoaded()
        8001 ->  ad.adListener?.onAdFailed(msg.obj as AdError4)
        8002 ->  ad.adListener?.onAdShown()
        8003 ->  ad.adListener?.onAdClosed()
        8004 ->  ad.adListener?.onAdClicked()
        8005 ->  ad.adListener?.onAdImpression()
        else ->  throw IllegalArgumentException("unknown msg " + msg.what)
      }
    }
  }

  private inner class NSLifecycleObserver: Tag2 {
    @EventBinding(ActivityStates.Event.ON_DESTROY)
    fun handleDestroy() {
      // Dropping queued messages stops adListener calls after destroy.
      eventHandler.removeCallbacksAndMessages(null)
      adPool.clearHandler(eventHandler)
      // Removal requires getLifecycle() to return an EventWrapper; after checkThread, its
      // observers list is edited directly.
      if (context is Event) {
        val observer = lifecycleObserver
        if (observer != null) {
          val lifecycle = context.getLifecycle() as EventWrapper
          lifecycle.checkThread("removeObserver")
          lifecycle.observers.remove(observer)
        }
      }
    }
  }
}
