/*
 * Shared singleton factory that ignores the Uri and map it is given and always returns one
 * ExtractorImpl built with 0.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory3 implements PropertyConstants {
  public static final ExtractorsFactory3 INSTANCE = new ExtractorsFactory3();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map map) {
    int i = Defaults7.DEFAULT_VALUE;
    PropertyConstants factory = ExtractorImpl.DEFAULT_FACTORY;
    int count = 0;
    return new Extractor[]{new ExtractorImpl(count)};
  }
}
