// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.e): the
// seek points of an extracted stream and their callbacks; nothing here plays media.
package com.applovin.exoplayer2.e;

public final class a_2 {
    /** Told when seeking is done. */
    public interface f {
    }
}
