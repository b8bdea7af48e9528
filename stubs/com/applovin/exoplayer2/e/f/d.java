package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.Extractor;

// Stand-in for an extractor set of AppLovin's bundled ExoPlayer; it has no extractors.
public final class d {
    public static Extractor[] d() {
        return new Extractor[0];
    }
}
