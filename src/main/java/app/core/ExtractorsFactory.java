/*
 * Each call supplies a single new TsExtractor in mode 1, with a fresh TimestampAdjuster and
 * CaptionInfoParser. The URI and map do not affect the result.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements PropertyConstants {
    public static final ExtractorsFactory DEFAULT = new ExtractorsFactory();

    @Override // app.core.PropertyConstants
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int defaultValue = Defaults7.DEFAULT_VALUE;
        PropertyConstants defaultFactory = TsExtractor.defaultFormat;
        return new Extractor[]{new TsExtractor(1, new TimestampAdjuster(), new CaptionInfoParser())};
    }
}
