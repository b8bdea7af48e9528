/*
 * Interstitial load callback that reports back to its AdLoadManager: a loaded ad goes with the
 * request's uuid and ad unit id, and a failure goes as a described error with the ad unit id only.
 */
package app.core;

public final class AdLoadCallback2 extends InterstitialAdLoadCallback {
  public final AdLoadManager loader;
  public final String uuid;
  public final String adUnitId;

  public AdLoadCallback2(AdLoadManager loader, String uuid, String amalgamAdUnitId) {
    this.loader = loader;
    this.uuid = uuid;
    this.adUnitId = amalgamAdUnitId;
  }

  @Override public final void onAdLoaded(Object o) {
    LoadedAd ad = (LoadedAd) o;
    loader.onLoaded(uuid, ad, adUnitId);
  }

  @Override public final void onAdFailedToLoad(AdError2 adError) {
    loader.onLoadFailed(AdLoadManager.describeError(adError), adUnitId);
  }
}
