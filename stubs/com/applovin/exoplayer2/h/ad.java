// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.h.ad):
// the track groups of a media source; nothing here plays media.
package com.applovin.exoplayer2.h;

public final class ad {
}
