/*
 * decrypt must reject ciphertext whose associated data differs from the data given at encryption,
 * by throwing GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data: the data is bound to the ciphertext but not encrypted. */
public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
