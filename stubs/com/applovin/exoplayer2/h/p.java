// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.h.p):
// a media source; nothing here plays media.
package com.applovin.exoplayer2.h;

public interface p {
    /** The id of a media period in the source (ExoPlayer's MediaPeriodId). */
    final class a {
    }
}
