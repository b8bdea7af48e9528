package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

// Stand-in for an extractor of AppLovin's bundled ExoPlayer (an extractor's factory); nothing here plays media, so it
// makes no extractors.
public final class c {
    public static Extractor[] a() {
        return new Extractor[0];
    }
}
