/*
 * Funnels four entry names into the single toEvent method this interface inherits, passing the
 * algorithm name unchanged. Implementers supply toEvent, and any GeneralSecurityException it
 * throws reaches the caller as is.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * The policy of an engine factory: how an algorithm name becomes a JCA engine (which providers are
 * tried). Callers ask under several names; all go to toEvent.
 */
public interface SecurityDelegate extends Decrypter {
    default Object run(String algorithm) throws GeneralSecurityException {
        return toEvent(algorithm);
    }

    default Object runOperation(String algorithm) throws GeneralSecurityException {
        return toEvent(algorithm);
    }

    default Object getCipher(String algorithm) throws GeneralSecurityException {
        return toEvent(algorithm);
    }

    default Object getKeyFactory(String algorithm) throws GeneralSecurityException {
        return toEvent(algorithm);
    }
}
