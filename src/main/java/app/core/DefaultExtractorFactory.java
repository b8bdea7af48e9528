package app.core;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorFactory implements PropertyConstants{
    public static final DefaultExtractorFactory INSTANCE = new DefaultExtractorFactory();

    @Override // app.core.PropertyConstants
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Reading these static fields makes sure both classes are initialized.
        PropertyConstants factory = DefaultExtractor.FACTORY;
        // Returns a new extractor on every call; uri and map do not change the result.
        return new Extractor[]{new DefaultExtractor()};
    }
}
