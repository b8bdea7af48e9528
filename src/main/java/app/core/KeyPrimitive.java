/*
 * Encrypts by prefixing a fresh random IV to the AES-CTR output, and decrypts by splitting that
 * prefix back off. Both paths share run, which widens the IV into a 16-byte initial counter block
 * and uses a per-thread Cipher from CIPHERS. The key size and IV size are checked once, in the
 * constructor.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in counter mode: every ciphertext starts with a fresh random IV of ivSize bytes (12 to 16),
 * padded with zeros to the 16-byte counter block. It hides the data but does not authenticate it.
 */
public final class KeyPrimitive implements CipherPrimitive, AesCtrPrimitive {
    /**
     * One Cipher per thread, because a Cipher keeps state between init and doFinal and so cannot
     * serve two threads at once.
     */
    public static final ThreadLocal<Cipher> CIPHERS = new CipherThreadLocal();
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public KeyPrimitive(byte[] key, int ivSize) throws GeneralSecurityException {
        KeyValidator.validateKeySize(key.length);
        if (ivSize < 12 || ivSize > 16) {
            throw new InvalidAlgorithmParameterException("invalid IV size");
        }
        this.keySpec = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Keeps ivSize + plaintext.length from overflowing int when the output array is sized.
        if (plaintext.length > Integer.MAX_VALUE - ivSize) {
            throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - ivSize));
        }
        byte[] out = new byte[ivSize + plaintext.length];
        // The IV is written as the ciphertext prefix and also seeds the counter block for this
        // call.
        byte[] iv = SecureRandomBytes.nextRandomBytes(ivSize);
        System.arraycopy(iv, 0, out, 0, ivSize);
        run(Cipher.ENCRYPT_MODE, iv, plaintext, 0, plaintext.length, out, ivSize);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // A ciphertext of exactly ivSize bytes passes this check and decrypts to an empty array.
        if (ciphertext.length < ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = new byte[ivSize];
        System.arraycopy(ciphertext, 0, iv, 0, ivSize);
        byte[] out = new byte[ciphertext.length - ivSize];
        run(Cipher.DECRYPT_MODE, iv, ciphertext, ivSize, out.length, out, 0);
        return out;
    }

    private void run(int mode, byte[] iv, byte[] in, int inOffset, int length, byte[] out, int outOffset)
            throws GeneralSecurityException {
        Cipher cipher = CIPHERS.get();
        // The IV fills the first ivSize bytes and the rest stay zero, so a 12-byte IV leaves a
        // 4-byte block counter starting at zero.
        byte[] counter = new byte[16];
        System.arraycopy(iv, 0, counter, 0, ivSize);
        cipher.init(mode, keySpec, new IvParameterSpec(counter));
        // Counter mode outputs exactly as many bytes as it takes in, so any other count is treated
        // as a failure.
        if (cipher.doFinal(in, inOffset, length, out, outOffset) != length) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }
}
