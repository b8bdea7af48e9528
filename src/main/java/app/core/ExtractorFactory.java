/*
 * A media extractor factory with one shared instance; the private constructor stops any other
 * instance from being created.
 */
package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class ExtractorFactory implements ExtractorsFactory {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override // ExtractorsFactory
    public Extractor[] a(Uri uri, Map<String, List<String>> map) {
        // The URI and the response headers go to a shared default helper, together with this
        // factory.
        return ExtractorDefaults.defaultExtractors(this, uri, map);
    }

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        Extractor[] h;
        // Returns the array from a static library call unchanged.
        h = com.applovin.exoplayer2.e.e.d.h();
        return h;
    }

    private ExtractorFactory() {
    }
}
