package app.core;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorFactory2 implements com.applovin.exoplayer2.e.l {
    /**
     * Stateless single instance. The private constructor keeps it the only one.
     */
    public static final DefaultExtractorFactory2 instance = new DefaultExtractorFactory2();

    private DefaultExtractorFactory2() {
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d.d();
    }

    @Override
    public h_2[] a(Uri uri, Map<String, List<String>> map) {
        // The overload taking a URI and headers delegates to ExtractorDefaults with this instance.
        return ExtractorDefaults.$default$a(this, uri, map);
    }
}
