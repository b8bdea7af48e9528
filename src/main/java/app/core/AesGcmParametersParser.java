/*
 * Checks that a serialized key is AES-GCM parameters: an AesGcmKeyFormat or AesGcmParams passes
 * through unchanged as the parsed result, and anything else is rejected.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Parses the parameters of an AES-GCM key: they are given as its key format. */
public final class AesGcmParametersParser implements Callback6 {
    public static final AesGcmParametersParser INSTANCE = new AesGcmParametersParser();

    @Override
    public Object parseKey(Object serialization) throws GeneralSecurityException {
        // Null fails both instanceof tests, so it is rejected with "null" in the message.
        if (serialization instanceof AesGcmKeyFormat || serialization instanceof AesGcmParams) {
            return serialization;
        }
        throw new GeneralSecurityException("Not AES-GCM parameters: " + serialization);
    }
}
