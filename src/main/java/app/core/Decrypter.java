/*
 * The engine comes back as Object, so callers cast it themselves.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Turns an algorithm name into the JCA engine for it. */
public interface Decrypter {
    Object toEvent(String algorithm) throws GeneralSecurityException;
}
