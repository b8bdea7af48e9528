/*
 * Either call may fail with GeneralSecurityException, including getId, which returns the KEM
 * identifier as bytes.
 */
package app.core;

import java.security.GeneralSecurityException;

/** The key encapsulation of HPKE: a shared secret for a recipient's public key, and the KEM's id. */
public interface KeyExpander {
    BytePair encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] getId() throws GeneralSecurityException;
}
