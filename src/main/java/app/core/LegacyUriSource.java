/*
 * Deprecated URI request that passes its arguments unchanged to UriRequest.
 */
package app.core;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class LegacyUriSource extends UriRequest {
  public LegacyUriSource(Uri uri, List list, PipelineList pipeline) {
    super(uri, list, pipeline);
  }
}
