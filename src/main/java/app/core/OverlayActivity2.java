/*
 * Drives an ad overlay activity by forwarding its lifecycle events to the callbacks held in the
 * AdOverlayInfoParcel. sendBundle runs at creation. It may request a window feature, and it
 * finishes the activity when there is no overlay info or when saved state shows the overlay had
 * already resumed. On a fresh start it reports click, stop and open, then asks ConfigStore whether
 * the overlay can show. pause reports the overlay as shown on its first call and finishes the
 * activity on any later call. dismiss, hide and finish report the close through notifyClosed once
 * the activity is finishing.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayActivity2 extends AdOverlayStub {
    public final AdOverlayInfoParcel adOverlayInfo;
    public final Activity activity;
    /**
     * Set by the first pause call. restoreState saves it, so sendBundle finishes a recreated
     * activity that had already been shown.
     */
    public boolean hasResumed = false;
    /**
     * Guards notifyClosed so the close callback fires at most once.
     */
    public boolean isClosed = false;

    public OverlayActivity2(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.adOverlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    // Reports the close to the callbacks only once.
    public final synchronized void notifyClosed() {
        if (!this.isClosed) {
            Callbacks callbacks = this.adOverlayInfo.throw_;
            if (callbacks != null) {
                callbacks.onClosed(4);
            }
            // Set even when no callbacks are attached, so later calls stay silent.
            this.isClosed = true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException {
    }

    @Override
    public final void setCallback(ObjectWrapper scheduler) throws RemoteException {
    }

    @Override
    public final void pause() throws RemoteException {
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        Callbacks callbacks = this.adOverlayInfo.throw_;
        if (callbacks != null) {
            callbacks.onShown();
        }
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        AdClickListener adClickListener;
        boolean alreadyResumed = false;
        if (((Boolean) Config2.store.values.get(FeatureFlags.REQUEST_NO_TITLE)).booleanValue()) {
            // Must run before content is set, as the platform requires for window features.
            this.activity.requestWindowFeature(1);
        }
        if (bundle != null) {
            alreadyResumed = bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        }
        AdOverlayInfoParcel overlayInfo = this.adOverlayInfo;
        if (overlayInfo == null) {
            this.activity.finish();
        } else if (alreadyResumed) {
            this.activity.finish();
        } else {
            // A null bundle means a fresh start rather than a restore, so the click, stop and open
            // notifications are not repeated after recreation.
            if (bundle == null) {
                adClickListener = overlayInfo.super_;
                if (adClickListener != null) {
                    adClickListener.onAdClicked();
                }
                LifecycleListener4 lifecycleListener = this.adOverlayInfo.instanceof_;
                if (lifecycleListener != null) {
                    lifecycleListener.onStop();
                }
                // Opening is reported unless the launching intent sets shouldCallOnOverlayOpened
                // to false; a missing extra counts as true.
                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                    Callbacks callbacks = this.adOverlayInfo.throw_;
                    if (callbacks != null) {
                        callbacks.onOpened();
                    }
                }
            }
            ConfigStore configStore = ServiceLocator.INSTANCE.configStore;
            Activity activity = this.activity;
            AdOverlayInfoParcel currentInfo = this.adOverlayInfo;
            boolean canShow = false;
            // If ConfigStore refuses the overlay for this activity and its settings, the activity
            // closes immediately.
            if (ConfigStore.canShow(activity, currentInfo.final_, currentInfo.static_, currentInfo.final_.overlayType)) {
                canShow = true;
            }
            if (!canShow) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final void dismiss() throws RemoteException {
        Callbacks callbacks = this.adOverlayInfo.throw_;
        if (callbacks != null) {
            callbacks.onDestroyed();
        }
        // Reports the close only when the activity is really ending, not when it is destroyed to
        // be recreated.
        if (this.activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public final boolean isShowing() throws RemoteException {
        return false;
    }

    @Override
    public final void onResume() throws RemoteException {
        Callbacks callbacks = this.adOverlayInfo.throw_;
        if (callbacks != null) {
            callbacks.onPaused();
        }
    }

    @Override
    public final void onPauseEvent() throws RemoteException {
    }

    @Override
    public final void sendArrays(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void show() throws RemoteException {
    }

    @Override
    public final void restoreState(Bundle bundle) throws RemoteException {
        // Writes hasResumed under the key that sendBundle reads, so a restored overlay that was
        // already shown finishes at once.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void start() throws RemoteException {
    }

    @Override
    public final void hide() throws RemoteException {
        // Same finishing check as in dismiss; notifyClosed keeps repeated calls from reporting the
        // close twice.
        if (this.activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public final void finish() throws RemoteException {
        if (this.activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public final void resume() throws RemoteException {
    }
}
