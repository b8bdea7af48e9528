/*
 * Singleton extractor factory that ignores the URI and headers and returns a one-element array
 * holding a new UriExtractor on every call.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class UriExtractorFactory implements PropertyConstants {
  public static final UriExtractorFactory INSTANCE = new UriExtractorFactory();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map headers) {
    int defaultValue = Defaults7.DEFAULT_VALUE;
    PropertyConstants extractorFactory = UriExtractor.factory;
    return new Extractor[] {
        new UriExtractor()
    };
  }
}
