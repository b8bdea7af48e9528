/*
 * Runnable that destroys the ad unit held by an ad view. It logs remote failures and reports any
 * IllegalStateException to the error reporter for the view's context.
 */
package app.core;

import android.os.RemoteException;

public final class ViewDestroyTask implements Runnable {
    public final BaseAdView adView;

    public ViewDestroyTask(BaseAdView adView) {
        this.adView = adView;
    }

    public final void run() {
        BaseAdView adView = this.adView;

        try {
            AdViewHolder holder = adView.holder;
            // A missing holder throws NullPointerException, which the IllegalStateException
            // handler below does not catch.
            if (holder == null) {
                throw null;
            }

            AdUnit adUnit = holder.adUnit;
            if (adUnit != null) {
                try {
                    adUnit.destroy();
                } catch (RemoteException e) {
                    Logger5.error("#007 Could not call remote method.", e);
                }
            }
        } catch (IllegalStateException e) {
            AdErrorReporter.forContext(adView.getContext()).report(e, "BaseAdView.destroy");
        }
    }
}
