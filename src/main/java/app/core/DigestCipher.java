package app.core;

import java.security.GeneralSecurityException;

/** The AEAD of an HPKE suite: its id, its key length and a one-shot seal. */
public interface DigestCipher {
    byte[] getId() throws GeneralSecurityException;

    int getKeyLength();

    byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
