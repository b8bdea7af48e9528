// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.ac): the
// metadata of a media item, with its builder; nothing here plays media.
package com.applovin.exoplayer2;

public final class ac {
    public static final class a {
    }
}
