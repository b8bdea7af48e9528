/*
 * Turns plaintext into ciphertext and back as whole byte arrays, reporting failures as
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * A cipher without authentication: the ciphertext carries no tag.
 */
public interface RawCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
