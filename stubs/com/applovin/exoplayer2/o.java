// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.o):
// a value a player listener is told of; nothing here plays media.
package com.applovin.exoplayer2;

public class o {
}
