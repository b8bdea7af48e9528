/*
 * Looks up the native ad for the result holder's ad unit once, at construction. On each result, it
 * passes the map's "asset" name and the provider's ad manager to that ad's onCustomClick.
 */
package app.core;

import android.os.RemoteException;

import java.util.Map;

public final class CustomClickListener implements ResultCallback6 {

  public final Value assetHandler;
  public final ValueProvider2 nativeAdProvider;
  public final NativeAd nativeAd;

  public CustomClickListener(
      AppSettings appSettings,
      ResultHolder2 resultHolder,
      Value assetHandler,
      ValueProvider2 nativeAdProvider) {
    this.nativeAd = appSettings.findView(resultHolder.getAdUnitId());
    this.assetHandler = assetHandler;
    this.nativeAdProvider = nativeAdProvider;
  }

  @Override
  public final void onResult(Object client, Map valueMap) {
    String assetName = (String) valueMap.get("asset");
    try {
      this.nativeAd.onCustomClick((IAdManager) this.nativeAdProvider.get(), assetName);
    } catch (RemoteException e) {
      Logger5.error("Failed to call onCustomClick for asset " + assetName + ".", e);
    }
  }
}
