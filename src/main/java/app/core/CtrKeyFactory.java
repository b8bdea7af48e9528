/*
 * Key factory for AES-CTR. checkKey checks a format's key size and IV size, and validateKey builds
 * a new key record from the format using fresh random bytes of the format's key size. parseKey
 * reads a format from bytes with an empty extension registry.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Makes AES-CTR keys from their format: a random key of the format's size, with its parameters. */
public final class CtrKeyFactory extends KeyFormatFactory {
    public CtrKeyFactory(AesCtrKeyManager manager, Class formatClass) {
        super(formatClass);
    }

    @Override
    public final KeyProto validateKey(KeyProto format) throws GeneralSecurityException {
        // The format must be a CtrKeyFormat; any other type throws ClassCastException.
        CtrKeyFormat keyFormat = (CtrKeyFormat) format;
        // Starts from the default instance's builder; copyOnWrite runs before builder.instance is
        // touched, so the shared default is never modified.
        ProtoRecordBuilder builder = (ProtoRecordBuilder) ProtoMessageRecord.defaultInstance.createBuilder();
        builder.copyOnWrite();
        ProtoMessageRecord key = (ProtoMessageRecord) builder.instance;
        key.flags = 0;
        key.settings = keyFormat.settings;
        // The length comes from the format; for example, a 16-byte format yields 16 random bytes.
        byte[] keyValue = SecureRandomBytes.nextRandomBytes(keyFormat.keySize);
        key.unknownFields = ByteString3.copyFrom(keyValue, 0, keyValue.length);
        return (ProtoMessageRecord) builder.build();
    }

    @Override
    public final KeyProto parseKey(ByteString3 byteString) throws KeyException {
        return (CtrKeyFormat) GeneratedMessage2.parseFrom(CtrKeyFormat.defaultInstance, byteString, ExtensionRegistry3.EMPTY);
    }

    /** Accepts an allowed key size and an IV of 12 to 16 bytes. */
    @Override
    public final void checkKey(KeyProto format) throws GeneralSecurityException {
        CtrKeyFormat keyFormat = (CtrKeyFormat) format;
        KeyValidator.validateKeySize(keyFormat.keySize);
        // A format without settings falls back to the default settings' IV size.
        int ivSize = (keyFormat.settings == null ? ProtoSettings.defaultInstance : keyFormat.settings).ivSize;
        // For example, IV sizes of 12 and 16 pass, while 11 and 17 throw.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }
}
