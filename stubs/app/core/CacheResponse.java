// Stand-in for the Mobile Ads SDK's gcache response: what the ad media cache answers for a lookup.
// Nothing is cached here, so none is ever made; it only carries its values.
package app.core;

import java.io.InputStream;

public final class CacheResponse {
    public final InputStream stream;
    public final long length;
    public final boolean seekable;
    public final boolean compressed;
    public final boolean finalResponse;

    public CacheResponse(InputStream stream, long length, boolean seekable, boolean compressed, boolean finalResponse) {
        this.stream = stream;
        this.length = length;
        this.seekable = seekable;
        this.compressed = compressed;
        this.finalResponse = finalResponse;
    }

    public boolean isValid() {
        return stream != null;
    }

    public boolean isSeekable() {
        return seekable;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isFinal() {
        return finalResponse;
    }

    public long getLength() {
        return length;
    }

    public InputStream getStream() {
        return stream;
    }
}
