package com.applovin.exoplayer2.d;

// Stand-in for AppLovin's bundled ExoPlayer DrmSessionEventListener (obfuscated d.g). No DRM sessions exist here.
public interface g {
    /** The dispatcher of DRM session events (EventDispatcher); it has no listeners here. */
    class a {
    }
}
