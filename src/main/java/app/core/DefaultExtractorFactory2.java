/*
 * Single shared extractor factory. The no-argument form returns the library's default extractor
 * array. The URI-and-headers form passes this factory to ExtractorDefaults.defaultExtractors.
 */
package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorFactory2 implements ExtractorsFactory {
    public static final DefaultExtractorFactory2 instance = new DefaultExtractorFactory2();

    private DefaultExtractorFactory2() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d.d();
    }

    @Override
    public Extractor[] a(Uri uri, Map<String, List<String>> map) {
        return ExtractorDefaults.defaultExtractors(this, uri, map);
    }
}
