package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements com.applovin.exoplayer2.e.l {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    private DefaultExtractorsFactory() {
    }

    @Override
    public h_2[] a(Uri uri, Map<String, List<String>> map) {
        return ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return ExtractorDefaults.emptyExtractors();
    }
}
