// Stand-in for an interface of the ExoPlayer bundled in AppLovin's SDK (com.applovin.exoplayer2.k.g): a reader of
// bytes from a stream of media data; nothing here reads media.
package com.applovin.exoplayer2.k;

import java.io.IOException;

public interface g {
    /** Reads up to length bytes into buffer at offset; the count read, or -1 at the end of input. */
    int a(byte[] buffer, int offset, int length) throws IOException;
}
