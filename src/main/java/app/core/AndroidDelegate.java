/*
 * Picks a security provider for an algorithm. toEvent names the preferred providers in order, and
 * firstOf tries each one through the factory, falling back to the factory's default lookup when
 * none works.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * On Android: asks the factory for an algorithm from the platform's fast providers first (Play
 * services' OpenSSL, the platform's OpenSSL, Conscrypt), then from any provider.
 */
public final class AndroidDelegate implements SecurityDelegate {
    public final MacProvider factory;

    public AndroidDelegate(MacProvider factory) {
        this.factory = factory;
    }

    @Override
    public Object toEvent(String algorithm) throws GeneralSecurityException {
        return firstOf(factory, algorithm, "GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt");
    }

    /** The algorithm from the first installed provider that has it, else from any provider. */
    static Object firstOf(MacProvider factory, String algorithm, String... providerNames) throws GeneralSecurityException {
        for (Object p : SecurityProviders.getProviders(providerNames)) {
            try {
                // Any exception counts as the provider lacking the algorithm, so a provider that
                // fails for another reason is skipped too.
                return factory.compute(algorithm, (Provider) p);
            } catch (Exception e) {
                // This provider lacks it: try the next.
            }
        }
        // A null provider asks the factory for its default; exceptions thrown here reach the
        // caller.
        return factory.compute(algorithm, null);
    }
}
