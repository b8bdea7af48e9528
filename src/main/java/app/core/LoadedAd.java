/*
 * Wraps an Audience Network interstitial that has finished loading so the ad layer can drive it.
 * show and destroy go straight to the InterstitialAd, and both the network and the channel type
 * report FB. The onClicked, onDisplayed and onDismissed callbacks pass the ad's events to the
 * holder's listeners through notifyClicked, notifyShown and notifyHidden.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * An Audience Network interstitial that has loaded, with the placement it was loaded for.
 */
public final class LoadedAd extends InterstitialAdHolder<String> {
    public final Context context;
    public final InterstitialAd interstitialAd;

    /** The ad is the network's own id of the ad it served. */
    public LoadedAd(Context context, String placementName, InterstitialAd interstitialAd) {
        // The superclass receives the interstitial's placement id together with the placement
        // name.
        super(interstitialAd.getPlacementId(), placementName);
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void show(Activity activity) {
        // The activity argument is not used, because the interstitial shows itself.
        interstitialAd.show();
    }

    @Override
    public AdNetwork resolveNetwork() {
        return AdNetwork.FB;
    }

    @Override
    public AdChannelType getSourceType() {
        return AdChannelType.FB;
    }

    @Override
    public void destroy() {
        interstitialAd.destroy();
    }

    public void onClicked() {
        notifyClicked();
    }

    public void onDisplayed() {
        notifyShown();
    }

    public void onDismissed() {
        notifyHidden();
    }
}
