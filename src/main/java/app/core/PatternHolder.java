/*
 * Pairs a MediaCodec.CryptoInfo with its own Pattern, created with zero encrypted and zero skipped
 * blocks.
 */
package app.core;

import android.media.MediaCodec;

/**
 * Keeps the encryption pattern of a framework crypto info (API 24 and later).
 */
public final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
