package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.List;
import java.util.Map;

// Stand-in for the extractors factory interface of AppLovin's bundled ExoPlayer.
public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /** The extractors for a URI and its response headers: by default, the plain set. */
    default Extractor[] a(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
