package com.applovin.exoplayer2.b;

// Stand-in for AppLovin's bundled ExoPlayer AudioSink (obfuscated b.h). Only its listener type is named by the
// app's code.
public interface h {
    /** The audio sink listener (AudioSink.Listener). */
    interface c {
    }
}
