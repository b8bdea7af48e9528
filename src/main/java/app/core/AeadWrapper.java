/*
 * Adapts NonceCipher to the Aead interface so that decrypt needs only the bytes that encrypt
 * returned plus the same associated data. The nonce is followed by the cipher output, and the
 * buffer leaves room for the plaintext and a 16-byte tag.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Prepends a random 24-byte nonce to every ciphertext and reads it back before decrypting.
 */
public final class AeadWrapper implements Aead {
    public final NonceCipher aead;

    public AeadWrapper(final byte[] key) throws GeneralSecurityException {
        this.aead = new NonceCipher(key);
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        // Anything under 40 bytes cannot hold both a nonce and a tag, so it fails before the
        // cipher sees it.
        if (ciphertext.length < 24 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        } else {
            final byte[] nonce = Arrays.copyOf(ciphertext, 24);
            final ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
            return this.aead.decrypt(buffer, nonce, associatedData);
        }
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        final ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 24 + 16);
        final byte[] nonce = SecureRandomBytes.nextRandomBytes(24);
        buffer.put(nonce);
        this.aead.encrypt(buffer, nonce, plaintext, associatedData);
        // array() returns the whole backing array, which is exactly nonce, plaintext and tag long.
        return buffer.array();
    }
}
