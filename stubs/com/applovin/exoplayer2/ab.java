// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.ab): a
// media item a player holds; nothing here plays media.
package com.applovin.exoplayer2;

public final class ab {
}
