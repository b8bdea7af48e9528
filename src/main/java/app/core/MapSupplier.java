/*
 * On each get, reads a map from the provider, cast to ValueMap, and wraps it in a new
 * MapSignalLookup.
 */
package app.core;

import java.util.Map;

public final class MapSupplier implements ClientListener {
  public final Provider5 source;

  @Override
  public final Object get() {
    Map map = ((ValueMap) this.source).get();
    return new MapSignalLookup(map);
  }

  public MapSupplier(Provider5 asset) {
    this.source = asset;
  }

}
