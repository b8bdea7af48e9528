package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactory2 implements com.applovin.exoplayer2.e.l {
    private ExtractorsFactory2() {
    }

    @Override
    public h_2[] a(Uri uri, Map<String, List<String>> map) {
        h_2[] extractors = ExtractorDefaults.$default$a(this, uri, map);
        return extractors;
    }

    @Override
    public final h_2[] createExtractors() {
        h_2[] extractors = com.applovin.exoplayer2.e.i.c.a();
        return extractors;
    }

    public static final ExtractorsFactory2 INSTANCE = new ExtractorsFactory2();
}
