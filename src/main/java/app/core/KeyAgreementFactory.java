/*
 * Creates a javax.crypto KeyAgreement for the named algorithm, taken from the given provider, or
 * from any installed provider when that is null.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

public final class KeyAgreementFactory implements MacProvider {
    @Override
    public final Object compute(String str, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        }
        return KeyAgreement.getInstance(str, provider);
    }
}
