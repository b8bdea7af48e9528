/*
 * Ties one loaded ad object to the activity callbacks: once an activity is ready, the holder shows
 * itself on it. The notify methods forward ad events to the listener if one is set.
 */
package app.core;

import android.app.Activity;

import java.util.UUID;

/**
 * A loaded interstitial of one network: shown on the activity it is handed, it tells its listener when it is
 * clicked, shown and closed.
 */
public abstract class InterstitialAdHolder<AD> implements ActivityListener {
    public final AD ad;
    public final String placementName;
    /**
     * A new random id for each holder, fixed when the holder is created.
     */
    public final String requestId = UUID.randomUUID().toString();
    public AdListener listener;

    public InterstitialAdHolder(AD ad, String placementName) {
        this.ad = ad;
        this.placementName = placementName;
    }

    public abstract void show(Activity activity);

    public abstract AdNetwork resolveNetwork();

    public abstract AdChannelType getSourceType();

    @Override
    public void onActivityReady(Activity activity) {
        // Showing waits for this callback, so show always receives a ready activity.
        show(activity);
    }

    @Override
    public AdChannelType getAdSource() {
        return getSourceType();
    }

    @Override
    public AdNetwork getAdSize() {
        // Returns whatever the subclass's resolveNetwork gives.
        return resolveNetwork();
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public final void notifyClicked() {
        // Events that arrive before setListener is called are dropped, not queued.
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public final void notifyShown() {
        if (listener != null) {
            // Being shown also counts as an impression, so both callbacks fire together, with
            // shown first.
            listener.onAdShown();
            listener.onAdImpression();
        }
    }

    public final void notifyHidden() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
