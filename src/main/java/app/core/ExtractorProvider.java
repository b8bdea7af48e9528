/*
 * A singleton whose createExtractors returns no extractors for any URI or map.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProvider implements PropertyConstants {
    public static final ExtractorProvider INSTANCE = new ExtractorProvider();

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int defaultValue = Defaults7.DEFAULT_VALUE;
        // Returning an empty array means no container format will be recognised through this
        // provider.
        return new Extractor[0];
    }
}
