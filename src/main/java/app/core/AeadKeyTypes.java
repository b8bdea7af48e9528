/*
 * Holds string constants only; the private constructor blocks instances, and each URL names a Tink
 * AEAD key proto.
 */
package app.core;

/** The type URLs of the AEAD key types a hybrid encryption key can wrap. */
public final class AeadKeyTypes {
    public static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final String AES_CTR_HMAC_AEAD_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    private AeadKeyTypes() {
    }
}
