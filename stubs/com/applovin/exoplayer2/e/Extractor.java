package com.applovin.exoplayer2.e;

// Stand-in for the media extractor interface of AppLovin's bundled ExoPlayer; no extractor is built.
public interface Extractor {
}
