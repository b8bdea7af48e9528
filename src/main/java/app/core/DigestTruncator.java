package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Truncates the digest if it is longer than a given number of bits.
 * The signature is created from the left-most bits in the digest.
 */
@ParametersAreNonnullByDefault
public final class DigestTruncator extends Hasher {
    public MessageDigest messageDigest;
    public final int byteLength;
    public final int bitLength;

    /**
     * Construct a truncated message digest.
     *
     * @param bitLength number of bits for the digest.
     */
    public DigestTruncator(int bitLength) {
        // Rounds up to whole bytes: 12 bits need 2 bytes, and 16 bits also need 2.
        int byteLength = bitLength >> 3;

        if ((bitLength & 7) > 0) {
            byteLength++;
        }

        this.byteLength = byteLength;
        this.bitLength = bitLength;
    }

    @Override
    public final byte[] digest(String input) {
        byte[] bytes;

        // MessageDigest is stateful, so reset, update and digest must run together under the lock.
        synchronized (lock) {
            MessageDigest instance = getMessageDigest();

            this.messageDigest = instance;

            // Without a digest instance the result is an empty array, not an exception.
            if (instance == null) {
                return new byte[0];
            }

            messageDigest.reset();
            messageDigest.update(input.getBytes(Charset.forName("UTF-8")));
            byte[] digest = messageDigest.digest();

            int length = Math.min(digest.length, byteLength);

            bytes = new byte[length];

            System.arraycopy(digest, 0, bytes, 0, length);

            // Shift right so only the left-most bits remain if the bit-length is not a multiple of 8.
            if ((bitLength & 7) > 0) {
                long mask = 0;
                for (int i = 0; i < length; i++) {
                    if (i > 0) {
                        mask <<= 8;
                    }
                    mask += bytes[i] & 0xFF;
                }
                // Example for 12 bits: the bytes AB CD shift right by 4 and are written back as 0A
                // BC.
                mask >>>= 8 - (bitLength & 7);
                for (int i = byteLength; --i >= 0; mask >>>= 8) {
                    bytes[i] = (byte) (mask & 0xFF);
                }
            }
        }

        return bytes;
    }
}
