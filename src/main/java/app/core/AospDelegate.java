/*
 * Does the same lookup as AndroidDelegate with a shorter preference list. firstOf skips any named
 * provider that fails and ends with the factory's default lookup.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * On an Android VM without Play services: asks the factory for an algorithm from the platform's
 * OpenSSL or Conscrypt first, then from any provider.
 */
public final class AospDelegate implements SecurityDelegate {
    public final MacProvider factory;

    public AospDelegate(MacProvider factory) {
        this.factory = factory;
    }

    @Override
    public Object toEvent(String algorithm) throws GeneralSecurityException {
        return AndroidDelegate.firstOf(factory, algorithm, "AndroidOpenSSL", "Conscrypt");
    }
}
