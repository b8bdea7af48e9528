/*
 * Mutable, reusable holder of queue parameters. Its MediaCodec.CryptoInfo is created once per
 * holder, so reusing the holder reuses that object.
 */
package app.core;

import android.media.MediaCodec;

/** Pooled parameters of one codec input buffer queue request: buffer index, offset, time, flags and crypto info. */
public final class CryptoInfoHolder3 {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int numSubSamples;
    public int offset;
    public long presentationTimeUs;
    public int mode;
}
