/*
 * Checks and converts the key once, in the constructor. Subclasses supply the nonce size and build
 * each block's starting state from the stored key, a nonce and a counter.
 */
package app.core;

import java.security.InvalidKeyException;

/** Base of the ChaCha20 ciphers: a 256-bit key and the block counter to start from; subclasses lay out the state. */
public abstract class ChaChaCipherBase {
    public final int[] key;
    public final int initialCounter;

    public ChaChaCipherBase(byte[] key, int initialCounter) throws InvalidKeyException {
        // Any other length is rejected before conversion, so key always comes from exactly 32
        // bytes.
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = ChaChaCore.bytesToInts(key);
        this.initialCounter = initialCounter;
    }

    /** The initial block state for a nonce and a block counter. */
    public abstract int[] initState(int[] nonce, int counter);

    public abstract int getNonceSize();
}
