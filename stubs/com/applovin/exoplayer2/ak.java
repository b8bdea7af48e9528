// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.ak): the
// error a player reports; nothing here plays media.
package com.applovin.exoplayer2;

public class ak extends Exception {
}
