package com.applovin.exoplayer2.d;

// Stand-in for AppLovin's bundled ExoPlayer DrmSessionManager (obfuscated d.h). No protected content is played
// here, so only the shape its default methods need is kept.
public interface h {
    /** A reference to a preacquired DRM session (DrmSessionReference); b is the empty one. */
    interface a {
        a b = () -> {
        };

        void release();
    }
}
