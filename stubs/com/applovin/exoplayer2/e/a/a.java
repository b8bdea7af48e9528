package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.Extractor;

// Stand-in for an extractor of AppLovin's bundled ExoPlayer (an extractor's factory); nothing here plays media, so it
// makes no extractors.
public final class a {
    public static Extractor[] d() {
        return new Extractor[0];
    }
}
