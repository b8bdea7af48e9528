// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.ba):
// the timeline of the media a player holds; nothing here plays media.
package com.applovin.exoplayer2;

public abstract class ba {
}
