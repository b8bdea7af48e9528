package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.List;
import java.util.Map;

public final class ExtractorFactory implements com.applovin.exoplayer2.e.l {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map<String, List<String>> map) {
        return ExtractorDefaults.$default$a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        h_2[] h;
        h = com.applovin.exoplayer2.e.e.d.h();
        return h;
    }

    private ExtractorFactory() {
    }
}
