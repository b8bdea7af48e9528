/*
 * Shared factory that builds a new two-element extractor array on each call, primary first and
 * then secondary, whatever uri and map are passed.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory3 implements PropertyConstants {
    public static final ExtractorFactory3 INSTANCE = new ExtractorFactory3();

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return new Extractor[]{new PrimaryExtractor(), new SecondaryExtractor()};
    }
}
