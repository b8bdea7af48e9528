/*
 * Stateless ExtractorsFactory exposed as one shared instance, since its constructor is private.
 * Both factory methods delegate to ExtractorDefaults. The Uri-and-headers variant passes this
 * factory along with its arguments, while the no-argument variant returns
 * ExtractorDefaults.emptyExtractors().
 */
package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    private DefaultExtractorsFactory() {
    }

    @Override
    public Extractor[] a(Uri uri, Map<String, List<String>> map) {
        return ExtractorDefaults.defaultExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorDefaults.emptyExtractors();
    }
}
