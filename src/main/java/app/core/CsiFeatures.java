/*
 * Declares the Feature named additional_video_csi at version 1, plus an array listing it as the
 * only feature.
 */
package app.core;

import com.google.android.gms.common.Feature;

public final class CsiFeatures {

  public static final Feature ADDITIONAL_VIDEO_CSI =
      new Feature("additional_video_csi", 1L);

  public static final Feature[] ALL_FEATURES = {
    ADDITIONAL_VIDEO_CSI,
  };
}
