/*
 * Key manager type for AES-CMAC with no fields or methods of its own. Creating one runs only the
 * FIPS gate in its constructor, and that gate decides whether construction succeeds.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager implements Marker27 {
    /**
     * Construction throws GeneralSecurityException unless PrimitiveFips.isFipsEnabled(1) returns
     * true.
     */
    public AesCmacKeyManager(ConstraintHolder constraintReference) throws GeneralSecurityException {
        if (!PrimitiveFips.isFipsEnabled(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }
}
