package com.applovin.exoplayer2.b;

// Stand-in for AppLovin's bundled ExoPlayer AudioRendererEventListener (obfuscated b.g). Nothing plays audio here.
public interface g {
}
