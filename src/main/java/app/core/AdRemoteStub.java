/*
 * Stub that forwards load requests to an AdShowDelegate, sharing the remote controller and
 * paid-event listener through a CallbackDispatcher2. The mute setting is only stored here and is
 * handed to the delegate when loadAd runs, so setMuted affects the next load rather than one
 * already started. Response info is exposed only while a feature flag allows it.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class AdRemoteStub extends RemoteStub {
   public final AdShowDelegate delegate;
   public final AdUnit adUnit;
   public final CallbackDispatcher2 dispatcher;
   public boolean mute = false;

   public AdRemoteStub(AdShowDelegate delegate, AdUnit adUnit, CallbackDispatcher2 dispatcher) {
      this.delegate = delegate;
      this.adUnit = adUnit;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void loadAd(ObjectWrapper activityWrapper, RemoteController controller) {
      try {
         // The controller is placed in the dispatcher's reference before the delegate is asked to
         // load.
         this.dispatcher.remoteControllerRef.set(controller);
         this.delegate.load((Activity)ObjectWrapper2.unwrap(activityWrapper), controller, this.mute);
      } catch (RemoteException e) {
         // A RemoteException from the delegate is logged and swallowed, so loadAd never propagates
         // it.
         Logger5.error("#007 Could not call remote method.", e);
      }
   }

   @Override
   public final RemoteResponseInfo getAdInfo() {
      // Returns null whenever the RESPONSE_INFO_ENABLED flag is off, even if the delegate holds
      // response info.
      return (Boolean)Config2.store.provider.get(FeatureFlags.RESPONSE_INFO_ENABLED) ? this.delegate.responseInfo : null;
   }

   @Override
   public final void setMuted(boolean mute) {
      this.mute = mute;
   }

   @Override
   public final AdUnit getAdUnit() {
      return this.adUnit;
   }

   @Override
   public final void setOnPaidEventListener(ParcelCallback listener) {
      // Throws if called off the main thread, before any listener is stored.
      Preconditions.checkMainThread("setOnPaidEventListener must be called on the main UI thread.");
      CallbackDispatcher2 dispatcher = this.dispatcher;
      // With no dispatcher the listener is dropped silently.
      if (dispatcher != null) {
         dispatcher.paidEventListenerRef.set(listener);
      }

   }
}
