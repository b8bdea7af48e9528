package com.applovin.exoplayer2.j;

// Stand-in for an event listener interface of AppLovin's bundled ExoPlayer; no events are sent.
public interface d {
}
