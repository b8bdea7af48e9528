/*
 * INSTANCE is a lambda that returns an empty array, so a stream handed to it has no extractor to
 * try.
 */
package app.core;

import android.net.Uri;
import java.util.Map;

/** Makes the extractors to try on a stream; INSTANCE makes none. */
public interface PropertyConstants {
    PropertyConstants INSTANCE = (uri, responseHeaders) -> new Extractor[0];

    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
