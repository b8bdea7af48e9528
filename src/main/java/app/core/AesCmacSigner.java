/*
 * Computes AES-CMAC with a fixed key. The constructor encrypts a zero block and doubles the result
 * twice to derive two subkeys. sign runs CBC-MAC over every block but the last, masks the last
 * with one subkey, then encrypts it once more. verify recomputes the tag and compares.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-CMAC (RFC 4493) as a MAC: sign gives the 16-byte tag, verify checks one in constant time. */
public final class AesCmacSigner implements Signer {
    public final SecretKeySpec keySpec;
    public final byte[] subKey1;
    public final byte[] subKey2;

    public AesCmacSigner(byte[] key) throws GeneralSecurityException {
        KeyValidator.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        byte[] zero = aes().doFinal(new byte[16]);
        this.subKey1 = dbl(zero);
        this.subKey2 = dbl(subKey1);
    }

    /**
     * A new ECB cipher per call means concurrent sign calls share no mutable cipher state.
     */
    private Cipher aes() throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher;
    }

    /** Doubling in GF(2^128): shift left by one, folding the carry into the low byte. */
    private static byte[] dbl(byte[] value) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) ((value[i] << 1) | (i < 15 ? (value[i + 1] & 0xff) >>> 7 : 0));
        }
        // 0x87 is the low byte of the reduction polynomial x^128 + x^7 + x^2 + x + 1, applied when
        // the bit shifted out of the top was set.
        if ((value[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }

    @Override
    public byte[] sign(byte[] data) throws GeneralSecurityException {
        Cipher cipher = aes();
        // Empty input still counts as one block. Example: 20 bytes give 2 blocks, incomplete; 32
        // bytes give 2 blocks, complete.
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length > 0 && data.length % 16 == 0;
        byte[] state = new byte[16];
        for (int b = 0; b < blocks - 1; b++) {
            for (int i = 0; i < 16; i++) {
                state[i] ^= data[b * 16 + i];
            }
            state = cipher.doFinal(state);
        }
        byte[] last = new byte[16];
        int offset = (blocks - 1) * 16;
        int rest = data.length - offset;
        System.arraycopy(data, offset, last, 0, rest);
        if (!complete) {
            // Pads an incomplete last block with one 0x80 byte, then zeros; for 20 bytes, rest is
            // 4, last[4] becomes 0x80 and subKey2 is used in place of subKey1.
            last[rest] = (byte) 0x80;
        }
        byte[] subKey = complete ? subKey1 : subKey2;
        for (int i = 0; i < 16; i++) {
            state[i] ^= (byte) (last[i] ^ subKey[i]);
        }
        return cipher.doFinal(state);
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        // A tag of any other length also fails the comparison.
        if (!MessageDigest.isEqual(signature, sign(data))) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
