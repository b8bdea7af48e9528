package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.Extractor;

// Stand-in for an extractor set of AppLovin's bundled ExoPlayer; it has no extractors.
public final class g {
    public static Extractor[] f() {
        return new Extractor[0];
    }
}
