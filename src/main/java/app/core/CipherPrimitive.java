package app.core;

import java.security.GeneralSecurityException;

/** A cipher that only hides data (no integrity): encrypts and decrypts with one key. */
public interface CipherPrimitive {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
