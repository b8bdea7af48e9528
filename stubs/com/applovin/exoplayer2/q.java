// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.q):
// gives a value of its player through b(); nothing here plays media.
package com.applovin.exoplayer2;

public interface q {
    ak b();

    /** The player's audio offload listener: sleeping-for-offload (a) and offload scheduling (b) changes. */
    interface a {
        default void a(boolean sleeping) {
        }

        default void b(boolean enabled) {
        }
    }
}
