/*
 * A stateless singleton ExtractorsFactory that hands both creation paths to library defaults.
 */
package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class ExtractorFactory2 implements ExtractorsFactory {
    public static final ExtractorFactory2 INSTANCE = new ExtractorFactory2();

    /**
     * The private constructor means INSTANCE is the only object of this class.
     */
    private  ExtractorFactory2() {}

    @Override
    public Extractor[] a(Uri uri, Map<String, List<String>> map) {
        // The URI and header map are passed through, together with this factory, so
        // ExtractorDefaults can fall back to the no-argument path.
        return ExtractorDefaults.defaultExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c.a();
    }
}
