/*
 * Registers the key manager for the AES-CTR key type URL. It parses serialized ProtoMessageRecord
 * keys with an empty extension registry and checks them through the static validate method. It
 * hands out a CtrKeyFactory for new keys and builds primitives for CipherPrimitive through a
 * PrimitiveKeyFactory.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManager2 {
    public AesCtrKeyManager() {
        super(ProtoMessageRecord.class, new PrimitiveKeyFactory(CipherPrimitive.class));
    }

    /**
     * Runs three checks in order, and the first failure throws: the flags value against version 0,
     * the key size, then the IV size.
     */
    public static final void validate(ProtoMessageRecord protoMessageRecord) throws GeneralSecurityException {
        KeyValidator.validateVersion(protoMessageRecord.flags, 0);
        KeyValidator.validateKeySize(protoMessageRecord.unknownFields.size());
        ProtoSettings params = protoMessageRecord.settings;
        // A key with no settings is checked against the default settings instance instead of
        // failing on null.
        int ivSize = (params == null ? ProtoSettings.defaultInstance : params).ivSize;
        // The accepted IV range is 12 to 16 inclusive, so 12 and 16 pass while 11 or 17 throws.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final KeyProto parseKey(ByteString3 byteString) throws KeyException {
        ExtensionRegistry3 registry = ExtensionRegistry3.empty;
        return (ProtoMessageRecord) GeneratedMessage2.parseFrom(ProtoMessageRecord.defaultInstance, byteString, registry);
    }

    @Override
    public final KeyStatus getKeyFormat() {
        return KeyStatus.SYMMETRIC;
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        validate((ProtoMessageRecord) keyProto);
    }

    @Override
    public final KeyFormatFactory createKey() {
        return new CtrKeyFactory(this, CtrKeyFormat.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }
}
