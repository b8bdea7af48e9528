package app.core;

import android.net.Uri;

import java.util.Map;

/** Factory that creates a single {@link UriHandlerImpl} extractor. */
public final class UriHandlerRegistry implements PropertyConstants {

  public static final UriHandlerRegistry INSTANCE = new UriHandlerRegistry();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // Reads these static fields before creating the extractor.
    int defaultValue = Defaults7.DEFAULT_VALUE;
    PropertyConstants factory = UriHandlerImpl.FACTORY;
    return new Extractor[] {
        new UriHandlerImpl()
    };
  }
}
