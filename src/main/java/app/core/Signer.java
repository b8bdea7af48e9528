/*
 * Contract for signing bytes and checking a signature; verify returns nothing, so a mismatch can
 * only surface as an exception.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface Signer {
    byte[] sign(final byte[] data) throws GeneralSecurityException;

    void verify(final byte[] signature, final byte[] data) throws GeneralSecurityException;
}
