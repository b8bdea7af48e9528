/*
 * Combines a raw cipher and a MAC into authenticated encryption. encrypt appends a tag computed
 * over the associated data, the ciphertext and the data's bit length, and decrypt checks that tag
 * before decrypting. tagSize must equal the MAC output length, or decrypt splits tag from
 * ciphertext at the wrong place.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadWithTag implements Aead {
    public final RawCipher cipher;
    public final Signer macFunction;
    public final int tagSize;

    public AeadWithTag(RawCipher cipher, Signer macFunction, int tagSize) {
        this.cipher = cipher;
        this.macFunction = macFunction;
        this.tagSize = tagSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        // Null is handled as empty, so null and empty associated data yield the same tag.
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // Encodes the associated data length in bits as an 8-byte big-endian long; 5 bytes give
        // 40, written as seven zero bytes then 0x28.
        byte[] associatedDataInt =
                Arrays.copyOf(
                        ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(),
                        8);
        byte[] aad = ByteArrays.concat(associatedData, ciphertext, associatedDataInt);
        byte[] tag = macFunction.sign(aad);
        return ByteArrays.concat(ciphertext, tag);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] inputStr = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[] associatedDataInt =
                Arrays.copyOf(
                        ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8);
        byte[] aad = ByteArrays.concat(associatedData, inputStr, associatedDataInt);
        // The cipher runs only once verify returns without throwing.
        macFunction.verify(tag, aad);
        return cipher.decrypt(inputStr);
    }
}
