/*
 * Keeps a MediaCodec.CryptoInfo together with an encryption pattern created with zero blocks to
 * encrypt and zero blocks to skip.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder2 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder2(MediaCodec.CryptoInfo cryptoInfo) {
        super();
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
