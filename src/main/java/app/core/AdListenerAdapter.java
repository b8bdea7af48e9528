/*
 * Forwards ad lifecycle callbacks that arrive through the binder stub to a wrapped BaseAdListener,
 * and skips each forward when no listener was supplied. Before a failure is forwarded, its
 * AdError3 is converted to the listener's error type. Metadata and state-change callbacks are
 * accepted but go no further.
 */
package app.core;

public final class AdListenerAdapter extends AdListenerBinderStub {
   public final BaseAdListener listener;

   public AdListenerAdapter(BaseAdListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onAdClicked() {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         listener.onAdClicked();
      }

   }

   @Override
   public final void onAdClosed() {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         listener.onAdClosed();
      }

   }

   @Override
   public final void onAdFailedToLoad(AdError3 error) {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         // When a listener is present, error must be non-null, because toAdError is called on it
         // before forwarding.
         listener.onAdFailedToLoad(error.toAdError());
      }

   }

   @Override
   public final void onAdImpression() {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         listener.onAdImpression();
      }

   }

   @Override
   public final void onAdLoaded() {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         listener.onAdLoaded();
      }

   }

   @Override
   public final void onAdOpened() {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         listener.onAdOpened();
      }

   }

   @Override
   public final void onAdSwipeGestureClicked() {
      BaseAdListener listener = this.listener;
      if (listener != null) {
         listener.onAdSwipeGestureClicked();
      }

   }

   /**
    * Nothing reaches the listener from this callback or from onAdStateChanged, so the listener
    * never sees these events.
    */
   @Override
   public final void onAdMetadataChanged() {
   }

   @Override
   public final void onAdStateChanged(int state) {
   }
}
