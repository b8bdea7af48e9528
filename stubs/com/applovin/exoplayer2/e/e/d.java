package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.Extractor;

// Stand-in for an extractor set of AppLovin's bundled ExoPlayer; it has no extractors.
public final class d {
    public static Extractor[] h() {
        return new Extractor[0];
    }
}
