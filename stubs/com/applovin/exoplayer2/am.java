// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.am): the
// playback speed and pitch of a player; nothing here plays media.
package com.applovin.exoplayer2;

public final class am {
}
