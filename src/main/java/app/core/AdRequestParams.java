/*
 * Builds a BundlePair from ad request inputs by handing them to the BundlePair constructor, and
 * adds no fields or behavior of its own.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The annotation makes every parameter in this class non-null by default, so callers should not
 * pass null for the context, strings or bundles.
 */
@ParametersAreNonnullByDefault
public class AdRequestParams extends BundlePair {
  public AdRequestParams(
      Context context,
      String publisherId,
      Bundle customTargetingData,
      Bundle tagForChildDirectedTreatment,
      boolean tfcd,
      Location connectionStatus,
      int contentUrlOptedOut,
      int safeSearch,
      String plusOneOptOut,
      String contentUrl) {
    super(context, publisherId, customTargetingData, tagForChildDirectedTreatment, tfcd, contentUrlOptedOut, safeSearch, plusOneOptOut, contentUrl);
  }
}
