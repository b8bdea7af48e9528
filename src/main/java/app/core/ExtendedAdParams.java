/*
 * Carries ad request parameters by passing the context, ad unit id, both extras bundles, keyword
 * flag, size, query info and background color straight to the bundle-pair constructor, with
 * parameters non-null by default.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ExtendedAdParams extends BundlePair {
  public ExtendedAdParams(
    Context context, String adUnitId, Bundle clientExtras, Bundle serverExtras,
    boolean matchedKeywordId, Location location,
    int width, int height, String queryInfo, String backgroundColorHex) {
    super(context, adUnitId, clientExtras, serverExtras,
      matchedKeywordId, width, height, queryInfo, backgroundColorHex);
  }
}
