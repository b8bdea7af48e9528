/*
 * On dispatch, tells the AdAsset's current ad view that it has been detached, which requires that
 * view to implement AttachHandler. When there is no view, dispatch does nothing.
 */
package app.core;

public final class LifecycleListener2 implements Dispatchable2 {
   public final AdAsset adManager;
   @Override
   public final void dispatch() {
      if(this.adManager.getAdView() != null) {
         ((AttachHandler)this.adManager.getAdView()).onDetach();
      }

   }
   public LifecycleListener2(AdAsset adManager) {
      this.adManager = adManager;
   }
}
