/*
 * One shared parser, INSTANCE, whose parseKey always throws a GeneralSecurityException naming the
 * serialization it was given, so every caller reaching it through Callback6 gets that error.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Parses an AES-GCM-SIV key from its serialization. The key classes of these sources carry no key
 * material, so no key can be made from a serialization: parsing refuses.
 */
public final class PrimitiveConstants implements Callback6 {
    public static final PrimitiveConstants INSTANCE = new PrimitiveConstants();

    private PrimitiveConstants() {
    }

    @Override
    public Object parseKey(Object serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key material in " + serialization);
    }
}
