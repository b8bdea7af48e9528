// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.v): the format of a
// media track; nothing here plays media.
package com.applovin.exoplayer2;

public final class v {
}
