/*
 * Implements XChaCha20-Poly1305 authenticated encryption using BigInteger and ByteBuffer, with the
 * ChaCha rounds in ChaChaCore.shuffle. encrypt and decrypt each derive a per-nonce subkey and a
 * three-word ChaCha nonce, then share xor for the keystream and tag for the authenticator, so both
 * sides compute identical blocks. decrypt compares tags with MessageDigest.isEqual before
 * producing any plaintext. The key words are parsed once and never change, so one instance serves
 * many messages, each with its own nonce.
 */
package app.core;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

/**
 * XChaCha20-Poly1305: a 32-byte key and a 24-byte nonce. HChaCha20 of the key and the first 16
 * nonce bytes gives the subkey; ChaCha20 with the last 8 nonce bytes encrypts from block 1 on, and
 * block 0 keys the Poly1305 tag (16 bytes) over the associated data and the ciphertext.
 */
public final class NonceCipher {
    public static final int KEY_SIZE = 32;
    public static final int NONCE_SIZE = 24;
    public static final int TAG_SIZE = 16;
    /**
     * These words fill positions 0 to 3 of every ChaCha and HChaCha state.
     */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
    /**
     * The Poly1305 prime, 2^130 - 5; every accumulator step is reduced modulo it.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));

    public final int[] key;

    public NonceCipher(byte[] key) throws InvalidKeyException {
        if (key.length != KEY_SIZE) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        // Stored as eight little-endian 32-bit words, ready to fill state words 4 to 11.
        this.key = toInts(key, 0, 8);
    }

    /** Seals the plaintext into output: the ciphertext, then the tag. */
    public void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // Checks for room for the ciphertext plus the 16-byte tag before writing anything, e.g. a
        // 10-byte plaintext needs 26 bytes remaining.
        if (output.remaining() < plaintext.length + TAG_SIZE) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        checkNonce(nonce);
        int[] subKey = subKey(nonce);
        int[] chachaNonce = chachaNonce(nonce);
        byte[] ciphertext = xor(subKey, chachaNonce, plaintext);
        output.put(ciphertext);
        // Null associated data is replaced by a zero-length array, the same as in decrypt, so both
        // sides authenticate identical input.
        output.put(tag(subKey, chachaNonce, associatedData == null ? new byte[0] : associatedData, ciphertext));
    }

    /** Opens ciphertext || tag; a wrong tag throws. */
    public byte[] decrypt(ByteBuffer ciphertextWithTag, byte[] nonce, byte[] associatedData)
            throws GeneralSecurityException {
        // Input shorter than 16 bytes cannot hold a tag; exactly 16 bytes means an empty
        // plaintext.
        if (ciphertextWithTag.remaining() < TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        checkNonce(nonce);
        byte[] ciphertext = new byte[ciphertextWithTag.remaining() - TAG_SIZE];
        byte[] tag = new byte[TAG_SIZE];
        // Reads all remaining bytes, so the buffer's position ends just after the tag.
        ciphertextWithTag.get(ciphertext);
        ciphertextWithTag.get(tag);
        int[] subKey = subKey(nonce);
        int[] chachaNonce = chachaNonce(nonce);
        byte[] expected = tag(subKey, chachaNonce, associatedData == null ? new byte[0] : associatedData, ciphertext);
        // Plaintext is computed only after the tags match; a mismatch throws before any
        // decryption.
        if (!MessageDigest.isEqual(expected, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
        return xor(subKey, chachaNonce, ciphertext);
    }

    private static void checkNonce(byte[] nonce) throws GeneralSecurityException {
        if (nonce.length != NONCE_SIZE) {
            throw new GeneralSecurityException("The nonce length in bytes must be 24.");
        }
    }

    /**
     * HChaCha20 builds a state from SIGMA, the key and the first 16 nonce bytes, then runs the
     * rounds. Unlike block, it does not add the input words back afterwards. Words 0 to 3 and 12
     * to 15 form the 256-bit subkey.
     */
    private int[] subKey(byte[] nonce) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
        System.arraycopy(toInts(nonce, 0, 4), 0, state, 12, 4);
        ChaChaCore.shuffle(state);
        int[] out = new int[8];
        System.arraycopy(state, 0, out, 0, 4);
        System.arraycopy(state, 12, out, 4, 4);
        return out;
    }

    private static int[] chachaNonce(byte[] nonce) {
        int[] tail = toInts(nonce, 16, 2);
        // Word 0 is zero and words 1 and 2 come from nonce bytes 16 to 23, giving the 12-byte
        // ChaCha20 nonce.
        return new int[]{0, tail[0], tail[1]};
    }

    /**
     * Produces one 64-byte keystream block from SIGMA, the key, the counter and the nonce. After
     * the rounds each word is added to its input word and written little-endian.
     */
    private static byte[] block(int[] key, int counter, int[] nonce) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, 3);
        // The clone keeps the input words for the addition after the rounds.
        int[] working = state.clone();
        ChaChaCore.shuffle(working);
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            out.putInt(working[i] + state[i]);
        }
        return out.array();
    }

    private static byte[] xor(int[] key, int[] nonce, byte[] in) {
        byte[] out = new byte[in.length];
        // The counter starts at 1 because block 0 is used for the Poly1305 key; e.g. 130 bytes use
        // counters 1, 2 and 3, with only 2 bytes of the last block.
        for (int offset = 0, counter = 1; offset < in.length; offset += 64, counter++) {
            byte[] stream = block(key, counter, nonce);
            // Stops at the end of the input, so the unused keystream of the final block is
            // dropped.
            for (int i = 0; i < 64 && offset + i < in.length; i++) {
                out[offset + i] = (byte) (in[offset + i] ^ stream[i]);
            }
        }
        return out;
    }

    private static byte[] tag(int[] key, int[] nonce, byte[] aad, byte[] ciphertext) {
        // Only the first 32 bytes of block 0 are used: 16 for r and 16 for s.
        byte[] polyKey = block(key, 0, nonce);
        // Rounds up to a multiple of 16, e.g. 20 bytes of associated data take 32 and zero bytes
        // take 0.
        int aadPadded = (aad.length + 15) / 16 * 16;
        int ctPadded = (ciphertext.length + 15) / 16 * 16;
        // The new buffer is zero-filled, so jumping the position leaves zero padding. The lengths
        // then follow as two 8-byte little-endian values.
        ByteBuffer data = ByteBuffer.allocate(aadPadded + ctPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
        data.put(aad);
        data.position(aadPadded);
        data.put(ciphertext);
        data.position(aadPadded + ctPadded);
        data.putLong(aad.length);
        data.putLong(ciphertext.length);
        return poly1305(polyKey, data.array());
    }

    private static byte[] poly1305(byte[] polyKey, byte[] message) {
        byte[] rBytes = new byte[16];
        System.arraycopy(polyKey, 0, rBytes, 0, 16);
        // Clamps r as Poly1305 requires: the top four bits of bytes 3, 7, 11 and 15 and the bottom
        // two bits of bytes 4, 8 and 12 are cleared.
        rBytes[3] &= 15;
        rBytes[7] &= 15;
        rBytes[11] &= 15;
        rBytes[15] &= 15;
        rBytes[4] &= (byte) 252;
        rBytes[8] &= (byte) 252;
        rBytes[12] &= (byte) 252;
        BigInteger r = littleEndian(rBytes, 0, 16);
        BigInteger s = littleEndian(polyKey, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int offset = 0; offset < message.length; offset += 16) {
            int length = Math.min(16, message.length - offset);
            // Every chunk gets a 1 bit just above its top byte, e.g. 2^128 for a full chunk; the
            // message here is always a multiple of 16 bytes, so every chunk is full.
            BigInteger n = littleEndian(message, offset, length).setBit(8 * length);
            acc = acc.add(n).multiply(r).mod(P);
        }
        // s is added without reducing modulo P; only the low 128 bits are kept below.
        acc = acc.add(s);
        byte[] big = acc.toByteArray();
        byte[] out = new byte[TAG_SIZE];
        // toByteArray is big-endian and may be shorter than 16 bytes or carry a sign byte, so the
        // low 16 bytes are copied in reverse into little-endian order, and missing high bytes stay
        // zero.
        for (int i = 0; i < TAG_SIZE && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        // The extra leading zero byte keeps the BigInteger non-negative, while the loop reverses
        // the little-endian input into big-endian order.
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = bytes[offset + i];
        }
        return new BigInteger(big);
    }

    private static int[] toInts(byte[] bytes, int offset, int count) {
        // Wraps count * 4 bytes starting at offset; an array that is too short makes wrap throw
        // IndexOutOfBoundsException.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, count * 4).order(ByteOrder.LITTLE_ENDIAN);
        int[] out = new int[count];
        for (int i = 0; i < count; i++) {
            out[i] = buffer.getInt();
        }
        return out;
    }
}
