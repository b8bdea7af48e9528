/*
 * Holds a private copy of a key for subclasses that build a ChaChaCipherBase for each nonce and
 * counter.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** Base of a stream cipher primitive: keeps the key and makes a key stream for a nonce and counter. */
public abstract class StreamPrimitiveBase {
    public final byte[] key;

    public StreamPrimitiveBase(byte[] key) throws GeneralSecurityException {
        // The clone keeps later changes to the caller's array away from the key.
        this.key = key.clone();
    }

    public abstract ChaChaCipherBase createStream(byte[] nonce, int counter) throws InvalidKeyException;
}
