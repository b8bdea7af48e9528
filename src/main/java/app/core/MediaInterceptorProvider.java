/*
 * Shared singleton that ignores the URI and headers and returns a new array of three extractors,
 * always in the order primary, secondary, tertiary.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class MediaInterceptorProvider implements PropertyConstants {

  public static final MediaInterceptorProvider instance = new MediaInterceptorProvider();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // Reads static state; the values are not used.
    int defaultFlags = ExtractorDefaults.flags;
    return new Extractor[]{
        new PrimaryExtractor(),
        new SecondaryExtractor(),
        new TertiaryExtractor()
    };
  }
}
