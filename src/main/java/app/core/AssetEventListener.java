/*
 * Forwards every result to the owning controller's callback; the result object is cast to AdAsset
 * first, and the map is not read.
 */
package app.core;

import java.util.Map;

public final class AssetEventListener implements ResultCallback6 {
  public final AssetController owner;

  public AssetEventListener(AssetController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object obj, Map map) {
    AssetController owner = this.owner;
    AdAsset asset = (AdAsset) obj;
    owner.callback.invoke();
  }
}
