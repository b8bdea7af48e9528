// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.m.o): a video
// value (its size) a player listener is told of; nothing here plays media.
package com.applovin.exoplayer2.m;

public class o {
}
