/*
 * Accepts a serialization only when it is a KeysetKey whose type URL is the AES-EAX one, and
 * returns that same object unchanged; anything else throws.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Parses an AES-EAX key from its serialization: a keyset key of the AES-EAX type. */
public final class KeyImporter implements Callback6 {
    public static final KeyImporter INSTANCE = new KeyImporter();

    @Override
    public Object parseKey(Object serialization) throws GeneralSecurityException {
        // With the literal on the left, a null typeUrl gives false instead of throwing, and a null
        // serialization fails the instanceof; both reach the throw.
        if (serialization instanceof KeysetKey
                && "type.googleapis.com/google.crypto.tink.AesEaxKey".equals(((KeysetKey) serialization).typeUrl)) {
            return serialization;
        }
        throw new GeneralSecurityException("Not an AES-EAX key: " + serialization);
    }
}
