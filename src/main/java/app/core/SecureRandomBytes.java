/*
 * Returns a new byte array of the requested length, filled from a SecureRandom held per thread.
 */
package app.core;

import java.security.SecureRandom;

public final class SecureRandomBytes {
    public static final ThreadLocal RANDOM_SOURCE = new SecureRandomThreadLocal();

    public static byte[] nextRandomBytes(int length) {
        // A zero length gives an empty array; a negative length throws NegativeArraySizeException.
        byte[] nonce = new byte[length];
        ((SecureRandom) RANDOM_SOURCE.get()).nextBytes(nonce);
        return nonce;
    }
}
