/*
 * Forwards one object's callbacks to five separately set listeners, one for each interface it
 * implements. Every method is synchronized on this hub, so setListeners swaps all five at once
 * relative to forwarding, and a callback never sees a mix of old and new listeners. A null
 * listener silently drops its callbacks.
 */
package app.core;

import android.os.Bundle;

/** Forwards each callback to the listener set for it, if any. */
public class ListenerHub implements AdClickListener, BundleEventListener, Callbacks, StringEventListener, VideoEventListener {

  public AdClickListener adListener;
  public BundleEventListener appListener;
  /**
   * Receives all six Callbacks methods: state changes, pause, resume, show, hide and dismiss.
   */
  public Callbacks adMetadataListener;
  public StringEventListener rewardListener;
  public VideoEventListener videoListener;

  /**
   * Replaces all five listeners together. Passing null for any of them turns off forwarding of its
   * callbacks.
   */
  public final synchronized void setListeners(
      AdClickListener adListener,
      BundleEventListener appListener,
      Callbacks adMetadataListener,
      StringEventListener rewardListener,
      VideoEventListener videoListener) {
    this.adListener = adListener;
    this.appListener = appListener;
    this.adMetadataListener = adMetadataListener;
    this.rewardListener = rewardListener;
    this.videoListener = videoListener;
  }

  /**
   * Listeners are called while the hub's lock is held, so a slow listener delays every other
   * callback and any setListeners call.
   */
  @Override
  public final synchronized void onAdClicked() {
    if (adListener != null) {
      adListener.onAdClicked();
    }
  }

  @Override
  public final synchronized void onBundleEvent(String name, Bundle extras) {
    if (appListener != null) {
      appListener.onBundleEvent(name, extras);
    }
  }

  @Override
  public final synchronized void onStringEvent(String type, String name) {
    if (rewardListener != null) {
      rewardListener.onStringEvent(type, name);
    }
  }

  @Override
  public final synchronized void onVideoEvent() {
    if (videoListener != null) {
      videoListener.onVideoEvent();
    }
  }

  @Override
  public final synchronized void onStateChanged(int state) {
    if (adMetadataListener != null) {
      adMetadataListener.onStateChanged(state);
    }
  }

  @Override
  public final synchronized void onPause() {
    if (adMetadataListener != null) {
      adMetadataListener.onPause();
    }
  }

  @Override
  public final synchronized void onResume() {
    if (adMetadataListener != null) {
      adMetadataListener.onResume();
    }
  }

  @Override
  public final synchronized void onShow() {
    if (adMetadataListener != null) {
      adMetadataListener.onShow();
    }
  }

  @Override
  public final synchronized void onHide() {
    if (adMetadataListener != null) {
      adMetadataListener.onHide();
    }
  }

  @Override
  public final synchronized void onDismiss() {
    if (adMetadataListener != null) {
      adMetadataListener.onDismiss();
    }
  }
}
