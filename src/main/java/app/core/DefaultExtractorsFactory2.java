package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory2 implements com.applovin.exoplayer2.e.l {
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    private DefaultExtractorsFactory2() {
    }

    @Override
    public h_2[] a(Uri uri, Map<String, List<String>> map) {
        return ExtractorDefaults.$default$a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a.d();
    }
}
