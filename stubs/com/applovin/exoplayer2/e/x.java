// Stand-in for an interface of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.e.x): the output
// a track's sample data is written to; nothing here extracts media.
package com.applovin.exoplayer2.e;

import java.io.IOException;

public interface x {
    int a(com.applovin.exoplayer2.k.g input, int length, boolean allowEndOfInput, int sampleDataPart)
            throws IOException;

    void a(com.applovin.exoplayer2.l.y data, int length, int sampleDataPart);
}
