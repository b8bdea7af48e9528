package app.core;

import java.security.GeneralSecurityException;

/**
 * A keyed computation over key, iv, aad and input. getKey and compute may throw
 * GeneralSecurityException.
 */
public interface DigestCipher {

    byte[] getKey() throws GeneralSecurityException;

    int getOutputSize();

    byte[] compute(byte[] key, byte[] iv, byte[] aad, byte[] input)
            throws GeneralSecurityException;
}
