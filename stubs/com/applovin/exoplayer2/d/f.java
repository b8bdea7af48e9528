package com.applovin.exoplayer2.d;

// Stand-in for AppLovin's bundled ExoPlayer DrmSession (obfuscated d.f). No DRM sessions are opened here.
public interface f {
}
