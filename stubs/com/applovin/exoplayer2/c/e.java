package com.applovin.exoplayer2.c;

// Stand-in for AppLovin's bundled ExoPlayer DecoderCounters (obfuscated c.e). No decoders run here.
public final class e {
}
