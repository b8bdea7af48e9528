/*
 * Returns a KeyFactory for the named algorithm, either from the given provider or, when that is
 * null, from the first registered provider offering it. Both paths throw when the algorithm is
 * unavailable.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

/**
 * Makes KeyFactory engines, from the given provider or the default one.
 */
public final class AndroidFactory implements MacProvider {
    @Override
    public final Object compute(String str, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }
}
