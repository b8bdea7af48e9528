package com.applovin.exoplayer2.j;

// Stand-in for the track selection array of AppLovin's bundled ExoPlayer; it holds no selections.
public final class h {
}
