/*
 * Accepts an AES-CMAC serialization only when it is already a KeyRecord and returns it as is; any
 * other object, null included, raises GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Parses an AES-CMAC key from its serialization: the serialization must be an AES-CMAC key record. */
public final class KeyParser implements Callback6 {
    public static final KeyParser INSTANCE = new KeyParser();

    @Override
    public Object parseKey(Object serialization) throws GeneralSecurityException {
        // Only the runtime type is checked; the record's version and key bytes are not inspected
        // here.
        if (serialization instanceof KeyRecord) {
            return serialization;
        }
        throw new GeneralSecurityException("Not an AES-CMAC key: " + serialization);
    }
}
