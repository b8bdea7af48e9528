/*
 * Static checks that throw instead of returning a status: a key version must lie in a range the
 * caller gives, and an AES key must be 16 or 32 bytes long.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Checks on key versions and AES key sizes. */
public final class KeyValidator {
    /** Throws unless 0 <= version <= maxExpected. */
    public static void validateVersion(int version, int maxExpected) throws GeneralSecurityException {
        if (version < 0 || version > maxExpected) {
            // Both bounds are inclusive, so with maxExpected 0 only version 0 passes.
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported", version, maxExpected));
        }
    }

    /** Throws unless the AES key is 16 or 32 bytes long. */
    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message reports bits, so a 24-byte key is reported as size 192.
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
