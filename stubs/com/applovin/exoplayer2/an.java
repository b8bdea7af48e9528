// Stand-in for an interface of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.an):
// the player, with its commands, events, listener and positions; nothing here plays media.
package com.applovin.exoplayer2;

public interface an {
    /** The commands a player offers. */
    final class a {
    }

    /** The events of one change of a player's state. */
    final class c {
    }

    /** Hears of a player's changes. */
    interface d {
    }

    /** A position in a player's timeline. */
    final class e {
    }
}
