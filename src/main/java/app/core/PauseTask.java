/*
 * Runnable that pauses the ad unit held by the view's holder, logging a RemoteException and
 * reporting an IllegalStateException through AdErrorReporter under the label BaseAdView.pause.
 */
package app.core;

import android.os.RemoteException;

public final class PauseTask implements Runnable {
  public final BaseAdView adView;

  public PauseTask(BaseAdView adView) {
    this.adView = adView;
  }

  @Override
  public final void run() {
    try {
      AdViewHolder holder = this.adView.holder;

      if (holder == null) {
        throw null;
      }
      try {
          AdUnit adUnit = holder.adUnit;
          // A holder without an ad unit is skipped.
          if (adUnit != null) {
              adUnit.pause();
          }
      }
      catch (RemoteException e) {
        Logger5.logRemoteError("#007 Could not call remote method.", e);
      }
    } catch (IllegalStateException e) {
      AdErrorReporter.from(this.adView.getContext()).report(e, "BaseAdView.pause");
    }
  }
}
