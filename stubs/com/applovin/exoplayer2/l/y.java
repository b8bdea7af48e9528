// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.l.y): a byte array
// that is read from front to back; nothing here reads media.
package com.applovin.exoplayer2.l;

public final class y {
}
