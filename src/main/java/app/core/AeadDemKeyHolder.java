/*
 * Checks a key template for one of three supported key types and records the key size that type
 * needs. The constructor compares the template's type URL with three constants, parses the
 * template's serialized value into a format message, asks KeysetRegistry for a new key built from
 * the template, and stores that key in the field for that type. A type URL matching none of the
 * constants, or a KeyException while parsing or creating, ends in a GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AeadDemKeyHolder {
    /**
     * Only the key field for the matched type is assigned. The other two of aesCtrHmacKeyFormat,
     * aesGcmKeyFormat and dataKey stay null, and aesKeySize stays 0 unless the type is CTR-HMAC.
     */
    public AesCtrHmacKeyFormat aesCtrHmacKeyFormat;
    public int aesKeySize;
    public final int keySize;
    public final String keyType;
    public AesGcmKeyFormat aesGcmKeyFormat;
    public KeyCreator dataKey;

    public AeadDemKeyHolder(ClientConfig keyData) throws GeneralSecurityException {
        this.keyType = keyData.typeUrl;
        ExtensionRegistry3 EMPTY_REGISTRY = ExtensionRegistry3.EMPTY;
        if (keyType.equals(AeadKeyTypes.AES_GCM_TYPE_URL)) {
            try {
                AesSivKeyFormat keyFormat = (AesSivKeyFormat) GeneratedMessage2.parseFrom(AesSivKeyFormat.DEFAULT_INSTANCE, keyData.value, EMPTY_REGISTRY);
                this.aesGcmKeyFormat = (AesGcmKeyFormat) KeysetRegistry.newKey(keyData);
                this.keySize = keyFormat.keySize;
            } catch (KeyException e) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
            }
        } else if (keyType.equals(AeadKeyTypes.AES_CTR_HMAC_AEAD_TYPE_URL)) {
            try {
                KeyData2 keyFormat2 = (KeyData2) GeneratedMessage2.parseFrom(KeyData2.DEFAULT_INSTANCE, keyData.value, EMPTY_REGISTRY);
                this.aesCtrHmacKeyFormat = (AesCtrHmacKeyFormat) KeysetRegistry.newKey(keyData);
                this.aesKeySize = keyFormat2.getAesCtrKeyFormat().keySize;
                // The total is the AES part plus the HMAC part. For example, a 16-byte AES key and
                // a 32-byte HMAC key give keySize 48, with aesKeySize kept at 16.
                this.keySize = this.aesKeySize + keyFormat2.getHmacKeyFormat().keySize;
            } catch (KeyException e2) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e2);
            }
        } else if (keyType.equals(DemKeyTypes.KEY_TYPE_URL)) {
            try {
                AesGcmParams keyFormat3 = (AesGcmParams) GeneratedMessage2.parseFrom(AesGcmParams.DEFAULT_INSTANCE, keyData.value, EMPTY_REGISTRY);
                this.dataKey = (KeyCreator) KeysetRegistry.newKey(keyData);
                this.keySize = keyFormat3.keySize;
            } catch (KeyException e3) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e3);
            }
        } else {
            // An unknown type fails here, when keyType is the only field that has been set.
            throw new GeneralSecurityException("unsupported AEAD DEM key type: ".concat(String.valueOf(keyType)));
        }
    }
}
