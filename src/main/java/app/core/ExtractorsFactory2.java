/*
 * Supplies media extractors through one shared instance whose constructor is private. The overload
 * that takes a URI and headers passes this factory to a defaults helper, while the no-argument
 * overload returns an extractor array built by the player library.
 */
package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactory2 implements ExtractorsFactory {
    private ExtractorsFactory2() {
    }

    @Override
    public Extractor[] a(Uri uri, Map<String, List<String>> map) {
        Extractor[] extractors = ExtractorDefaults.defaultExtractors(this, uri, map);
        return extractors;
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors = com.applovin.exoplayer2.e.i.c.a();
        return extractors;
    }

    public static final ExtractorsFactory2 INSTANCE = new ExtractorsFactory2();
}
