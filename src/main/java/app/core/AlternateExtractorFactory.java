package app.core;

import android.net.Uri;

import java.util.Map;

public final class AlternateExtractorFactory implements PropertyConstants{
    public static final AlternateExtractorFactory INSTANCE = new AlternateExtractorFactory();

    @Override // app.core.PropertyConstants
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Reading these static fields makes sure both classes are initialized.
        PropertyConstants factory = AlternateExtractor.FACTORY;
        // Returns a new AlternateExtractor on every call; uri and map are not read.
        return new Extractor[]{new AlternateExtractor()};
    }
}
