/*
 * Turns an AES-EAX key format into a new key. checkKey accepts only key sizes that pass
 * KeyValidator and an IV of 12 or 16 bytes, validateKey builds the key, and parseKey reads a
 * serialized format.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes new AES-EAX keys from a key format (ProtoSettingsMessage: flags is the key size in bytes,
 * its settings' flags the IV size): version 0 and fresh random key bytes.
 */
public final class KeyFactory extends KeyFormatFactory {
    public final AesEaxKeyManager manager;

    public KeyFactory(AesEaxKeyManager manager, Class formatClass) {
        super(formatClass);
        this.manager = manager;
    }

    @Override
    public KeyProto validateKey(KeyProto keyFormat) throws GeneralSecurityException {
        // Casts without checking, so a format of any other class throws ClassCastException.
        ProtoSettingsMessage format = (ProtoSettingsMessage) keyFormat;
        AesEaxKeyProto key = new AesEaxKeyProto();
        key.version = 0;
        AesEaxKeyProto.Params params = new AesEaxKeyProto.Params();
        // The IV size is copied into the key's params; the key size is not stored and only sets
        // the number of random bytes drawn.
        params.flags = format.getSettings().flags;
        // Draws format.flags random bytes, for example 16 for a 128-bit key.
        byte[] keyBytes = SecureRandomBytes.nextRandomBytes(format.flags);
        params.keyValue = ByteString3.copyFrom(keyBytes, 0, keyBytes.length);
        key.params = params;
        // The key is made immutable before it is returned.
        key.makeImmutable();
        return key;
    }

    @Override
    public KeyProto parseKey(ByteString3 byteString) throws KeyException {
        // Parses from the format's default instance using the empty extension registry.
        return GeneratedMessage2.parseFrom(ProtoSettingsMessage.DEFAULT_INSTANCE, byteString, ExtensionRegistry3.EMPTY);
    }

    @Override
    public void checkKey(KeyProto keyFormat) throws GeneralSecurityException {
        ProtoSettingsMessage format = (ProtoSettingsMessage) keyFormat;
        // The key size is checked before the IV size, so a bad key size is reported first.
        KeyValidator.validateKeySize(format.flags);
        int ivSize = format.getSettings().flags;
        // An IV size of 12 or 16 passes; any other size, 8 for example, throws.
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
}
