/*
 * The ChaCha20 variant with a 96-bit nonce. It builds the 16-word block state from the key, a
 * 32-bit counter in word 12 and three nonce words, and it rejects any other nonce length.
 */
package app.core;

import java.security.InvalidKeyException;

public final class ChaCha20Engine extends ChaChaCipherBase {
    public ChaCha20Engine(byte[] bArr, int i) throws InvalidKeyException {
        super(bArr, i);
    }

    @Override
    public final int[] initState(int[] iArr, int i) {
        int length = iArr.length;
        if (length != 3) {
            // The message reports the length in bits, so a two-word nonce, for example, fails with
            // "64-bit nonce".
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", 32 * length));
        }
        int[] iArr2 = new int[16];
        ChaChaCore.initState(iArr2, key);
        iArr2[12] = i;
        System.arraycopy(iArr, 0, iArr2, 13, 3);
        return iArr2;
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }
}
