/*
 * A factory callback: compute returns a new engine instance for the algorithm, and may fail with a
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCA engine (Cipher, Mac, KeyAgreement...) for an algorithm, from the given provider or the default one. */
public interface MacProvider {
    Object compute(String algorithm, Provider provider) throws GeneralSecurityException;
}
