/*
 * Keys are generated as 32 random bytes and then clamped. The public value is the ladder run on
 * the base point, and the shared secret is the ladder run on the peer's value. computeSharedSecret
 * converts the bytes to integers, walks the scalar's bits with a conditional-swap ladder, divides
 * out the projective z and rejects an all-zero result.
 */
package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * X25519 (RFC 7748) for the HPKE key encapsulation: private keys, their public values and the
 * shared secret, by the Montgomery ladder over GF(2^255 - 19). Values are 32 bytes little-endian.
 */
public final class Curve25519 {
    public static final int KEY_LENGTH = 32;
    /**
     * The field prime; every intermediate value is reduced mod P.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * The curve constant (A - 2) / 4 for A = 486662, used in the doubling step.
     */
    private static final BigInteger A24 = BigInteger.valueOf(121665);
    private static final byte[] BASE_POINT = new byte[KEY_LENGTH];

    static {
        // The standard base point has u = 9, stored little-endian in byte 0.
        BASE_POINT[0] = 9;
    }

    private Curve25519() {
    }

    /** A fresh random private key, clamped. */
    public static byte[] generateEphemeral() {
        byte[] privateKey = SecureRandomBytes.nextRandomBytes(KEY_LENGTH);
        // Clamping clears the low three bits so the scalar is a multiple of 8, clears bit 255 and
        // sets bit 254.
        privateKey[0] &= (byte) 248;
        privateKey[31] &= 127;
        privateKey[31] |= 64;
        return privateKey;
    }

    /** The public value of a private key. */
    public static byte[] encodeEphemeral(byte[] privateKey) throws GeneralSecurityException {
        return computeSharedSecret(privateKey, BASE_POINT);
    }

    public static byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicValue) throws GeneralSecurityException {
        if (privateKey.length != KEY_LENGTH) {
            throw new GeneralSecurityException("Private key must have 32 bytes.");
        }
        if (peerPublicValue.length != KEY_LENGTH) {
            throw new GeneralSecurityException("Peer's public key must have 32 bytes.");
        }
        // Clamps a copy, so the caller's key stays unchanged and unclamped keys are still
        // accepted.
        byte[] scalar = privateKey.clone();
        scalar[0] &= (byte) 248;
        scalar[31] &= 127;
        scalar[31] |= 64;
        byte[] u = peerPublicValue.clone();
        // Masks the top bit of the peer's value; any value from P up to 2^255 - 1 is then wrapped
        // by mod P.
        u[31] &= 127;
        BigInteger x1 = fromLittleEndian(u).mod(P);
        // (x2, z2) starts as the identity (1, 0) and (x3, z3) as the input point; the difference
        // between the two stays the input point throughout.
        BigInteger x2 = BigInteger.ONE;
        BigInteger z2 = BigInteger.ZERO;
        BigInteger x3 = x1;
        BigInteger z3 = BigInteger.ONE;
        int swap = 0;
        // Bit 255 is cleared by clamping, so the walk starts at bit 254; for example, t = 254
        // reads byte 31 shifted by 6, which clamping set, so that bit is 1.
        for (int t = 254; t >= 0; t--) {
            // The byte is sign-extended, but only the lowest bit after a shift of at most 7 is
            // kept, so the result is always 0 or 1.
            int bit = (scalar[t >>> 3] >>> (t & 7)) & 1;
            // swap records whether the pair is currently swapped; XOR with the new bit swaps only
            // when that bit differs from the previous one.
            swap ^= bit;
            if (swap == 1) {
                BigInteger tmp = x2; x2 = x3; x3 = tmp;
                tmp = z2; z2 = z3; z3 = tmp;
            }
            swap = bit;
            // One step doubles (x2, z2) and adds differentially into (x3, z3). BigInteger.mod
            // never returns a negative value, so each subtraction is brought back into 0..P-1.
            BigInteger a = x2.add(z2).mod(P);
            BigInteger aa = a.multiply(a).mod(P);
            BigInteger b = x2.subtract(z2).mod(P);
            BigInteger bb = b.multiply(b).mod(P);
            BigInteger e = aa.subtract(bb).mod(P);
            BigInteger c = x3.add(z3).mod(P);
            BigInteger d = x3.subtract(z3).mod(P);
            BigInteger da = d.multiply(a).mod(P);
            BigInteger cb = c.multiply(b).mod(P);
            BigInteger sum = da.add(cb).mod(P);
            x3 = sum.multiply(sum).mod(P);
            BigInteger diff = da.subtract(cb).mod(P);
            z3 = x1.multiply(diff.multiply(diff)).mod(P);
            x2 = aa.multiply(bb).mod(P);
            z2 = e.multiply(aa.add(A24.multiply(e))).mod(P);
        }
        // Undoes the last pending swap, so that x2 and z2 hold the scalar multiple.
        if (swap == 1) {
            x2 = x3;
            z2 = z3;
        }
        // Dividing by z2 is done by multiplying with z2^(P-2), its inverse mod the prime P. A z2
        // of 0 gives 0, which the check below rejects.
        byte[] shared = toLittleEndian(x2.multiply(z2.modPow(P.subtract(BigInteger.valueOf(2)), P)).mod(P));
        // An all-zero secret also covers a result at the identity point.
        if (Arrays.equals(shared, new byte[KEY_LENGTH])) {
            throw new GeneralSecurityException("Shared secret is all zero: the peer's public value is of small order.");
        }
        return shared;
    }

    private static BigInteger fromLittleEndian(byte[] value) {
        // Reverses the byte order, since BigInteger reads big-endian bytes.
        byte[] bigEndian = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            bigEndian[i] = value[value.length - 1 - i];
        }
        // A signum of 1 makes the bytes read as a non-negative magnitude.
        return new BigInteger(1, bigEndian);
    }

    private static byte[] toLittleEndian(BigInteger value) {
        // toByteArray is big-endian and may carry a leading sign byte. Copying only the lowest 32
        // bytes drops that byte, and any value below P always fits.
        byte[] bigEndian = value.toByteArray();
        byte[] out = new byte[KEY_LENGTH];
        for (int i = 0; i < KEY_LENGTH && i < bigEndian.length; i++) {
            out[i] = bigEndian[bigEndian.length - 1 - i];
        }
        return out;
    }
}
