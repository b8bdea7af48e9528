/*
 * Exposes one native ad to binder callers by forwarding each call either to the ad holder
 * (InternalNativeAd), which owns event, click and video state, or to the metadata holder
 * (ResultHolder2), which supplies the ad's text, images and extras. Calls that change event state
 * lock the ad holder. Reads of single metadata fields lock the metadata object. Impressions,
 * clicks, touch reports and destroy go to the holder with no lock taken here. The session id is
 * fixed at construction and returned as is.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

final public class AdBinderStub extends BinderStubBase {
  public final String sessionId;
  public final InternalNativeAd adHolder;
  public final ResultHolder2 metadata;

  public AdBinderStub(String sessionId, InternalNativeAd adHolder, ResultHolder2 metadata) {
    this.sessionId = sessionId;
    this.adHolder = adHolder;
    this.metadata = metadata;
  }

  @Override
  public final void handleAccount(AccountRequest request) throws RemoteException {
    InternalNativeAd adHolder = this.adHolder;
    // Locking the holder keeps this call from interleaving with the other holder-locked calls in
    // this stub, such as pause, resetEvents and the click gesture check.
    synchronized (adHolder) {
      adHolder.adEvents.handleAccount(request);
    }
  }

  @Override
  public final void handleRegister(RegisterRequest request) throws RemoteException {
    InternalNativeAd adHolder = this.adHolder;
    synchronized (adHolder) {
      adHolder.adEvents.handleRegister(request);
    }
  }

  @Override
  public final void setDataCallback(DataCallback callback) throws RemoteException {
    InternalNativeAd adHolder = this.adHolder;
    synchronized (adHolder) {
      adHolder.adEvents.setDataCallback(callback);
    }
  }

  @Override
  public final void setProgressRequest(ProgressRequest request) throws RemoteException {
    InternalNativeAd adHolder = this.adHolder;
    synchronized (adHolder) {
      // Progress requests bypass adEvents and go to the holder's video state controller, under the
      // same holder lock.
      adHolder.videoState.controller.set(request);
    }
  }

  @Override
  public final boolean recordImpression(Bundle bundle) throws RemoteException {
    // No lock is taken here, unlike the adEvents calls; the holder method is called directly.
    return adHolder.recordImpression(bundle);
  }

  @Override
  public final boolean isClickGestureEnabled() {
    InternalNativeAd adHolder = this.adHolder;
    boolean enabled;
    synchronized (adHolder) {
      // The flag is read under the lock and returned after it is released, so the caller gets a
      // value taken at one moment.
      enabled = adHolder.adEvents.isClickGestureEnabled();
    }
    return enabled;
  }

  @Override
  public final String getBody() throws RemoteException {
    return metadata.getBody();
  }

  @Override
  public final AdInfoHolder getAdInfo() throws RemoteException {
    return adHolder.infoProvider.getInfo();
  }

  @Override
  public final String getCallToAction() throws RemoteException {
    return metadata.getCallToAction();
  }

  @Override
  public final TaskResult getWrappedAd() throws RemoteException {
    InternalNativeAd adHolder = this.adHolder;
    // Wraps the ad holder itself, not the metadata, so the caller receives the native ad object.
    return new ObjectWrapper2<>(adHolder);
  }

  @Override
  public final String getHeadline() throws RemoteException {
    return metadata.getHeadline();
  }

  @Override
  public final void performClick(Bundle bundle) throws RemoteException {
    adHolder.performClick(bundle);
  }

  @Override
  public final AdImage getIcon() throws RemoteException {
    ResultHolder2 metadata = this.metadata;
    AdImage icon;
    synchronized (metadata) {
      // Icon, star rating, price, advertiser and store are read under the metadata lock so that a
      // concurrent writer holding that lock cannot interleave with the read.
      icon = metadata.icon;
    }
    return icon;
  }

  @Override
  public final void recordCustomClickGesture() {
    InternalNativeAd adHolder = this.adHolder;
    synchronized (adHolder) {
      NativeAdEventListener currentView = adHolder.currentView;
      // With no view attached, the gesture is only logged as an error and nothing is scheduled.
      if (currentView == null) {
        Logger5.error("Ad should be associated with an ad view before calling recordCustomClickGesture()");
      } else {
        // The view type is checked now, under the lock, and passed to the ClickRecorder, which
        // then runs on the holder's executor, outside this call.
        boolean isViewHolder = currentView instanceof NativeAdViewHolder;
        adHolder.executor.execute(new ClickRecorder(adHolder, isViewHolder));
      }
    }
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    return metadata.getExtras();
  }

  @Override
  public final void pause() {
    InternalNativeAd adHolder = this.adHolder;
    synchronized (adHolder) {
      adHolder.adEvents.onPaused();
    }
  }

  @Override
  public final TaskResult getWrappedObject() throws RemoteException {
    return metadata.getWrappedObject();
  }

  @Override
  public final boolean hasCustomItems() throws RemoteException {
    // Both conditions must hold. For example, two custom items with a null logo give false, and so
    // does a logo with an empty item list.
    return !metadata.getCustomItems().isEmpty() && metadata.getLogo() != null;
  }

  @Override
  public final double getStarRating() throws RemoteException {
    ResultHolder2 metadata = this.metadata;
    double starRating;
    synchronized (metadata) {
      starRating = metadata.starRating;
    }
    return starRating;
  }

  @Override
  public final String getPrice() throws RemoteException {
    ResultHolder2 metadata = this.metadata;
    String value;
    synchronized (metadata) {
      value = metadata.getString("price");
    }
    return value;
  }

  @Override
  public final AdResponse getResponse() throws RemoteException {
    return metadata.getResponse();
  }

  @Override
  public final void resetEvents() throws RemoteException {
    InternalNativeAd adHolder = this.adHolder;
    synchronized (adHolder) {
      adHolder.adEvents.reset();
    }
  }

  @Override
  public final void destroy() throws RemoteException {
    adHolder.destroy();
  }

  @Override
  public final String getAdvertiser() throws RemoteException {
    ResultHolder2 metadata = this.metadata;
    String value;
    synchronized (metadata) {
      value = metadata.getString("advertiser");
    }
    return value;
  }

  @Override
  public final List getImages() throws RemoteException {
    return metadata.getImages();
  }

  @Override
  public final String getStore() throws RemoteException {
    ResultHolder2 metadata = this.metadata;
    String value;
    synchronized (metadata) {
      value = metadata.getString("store");
    }
    return value;
  }

  @Override
  public final VideoFactory getVideoFactory() throws RemoteException {
    return metadata.getVideoFactory();
  }

  @Override
  public final void reportTouchEvent(Bundle bundle) throws RemoteException {
    adHolder.reportTouchEvent(bundle);
  }

  @Override
  public final List getCustomItems() throws RemoteException {
    // Goes through hasCustomItems, so items are returned only when a logo is also present;
    // otherwise the caller gets an immutable empty list.
    return hasCustomItems() ? metadata.getCustomItems() : Collections.emptyList();
  }

  @Override
  public final VideoResponse getVideoResponse() throws RemoteException {
    // With the flag off this returns null even when the holder has a video response.
    if (!(Boolean) Config2.INSTANCE.flags.get(FeatureFlags.VIDEO_RESPONSE)) {
      return null;
    }
    return adHolder.videoResponse;
  }

  @Override
  public final String getSessionId() throws RemoteException {
    return sessionId;
  }
}
