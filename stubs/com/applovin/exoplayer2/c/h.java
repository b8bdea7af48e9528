package com.applovin.exoplayer2.c;

// Stand-in for AppLovin's bundled ExoPlayer DecoderReuseEvaluation (obfuscated c.h). No decoders run here.
public final class h {
}
