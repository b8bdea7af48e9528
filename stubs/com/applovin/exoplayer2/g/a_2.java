// Stand-in for a class of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.g): the
// metadata of a stream and its entries; nothing here plays media.
package com.applovin.exoplayer2.g;

public final class a_2 {
    /** One entry of the metadata. */
    public interface a {
    }
}
