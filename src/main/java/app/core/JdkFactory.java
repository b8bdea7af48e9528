/*
 * Supplies MessageDigest engines by algorithm name, taken from one given provider or, when none is
 * given, from any installed provider.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

/** Makes MessageDigest engines, from the given provider or the default one. */
public final class JdkFactory implements MacProvider {
    @Override
    public final Object compute(String algorithm, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            // With no provider, the installed providers are searched in preference order; an
            // unknown algorithm throws NoSuchAlgorithmException.
            return MessageDigest.getInstance(algorithm);
        }
        return MessageDigest.getInstance(algorithm, provider);
    }
}
