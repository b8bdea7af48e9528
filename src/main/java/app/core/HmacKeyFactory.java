/*
 * Serves as a key manager's key factory. checkKey enforces the format's minimum size and parameter
 * rules. parseKey reads a KeyFormatMessage from bytes with an empty extension registry.
 * validateKey builds a frozen HmacKeyMessage from a format.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes new HMAC keys from a key format (KeyFormatMessage: parameters and key size in bytes): version 0, the
 * format's parameters and fresh random key bytes (Tink's HmacKeyManager key factory).
 */
public final class HmacKeyFactory extends KeyFormatFactory {
    public final HmacKeyManager manager;

    public HmacKeyFactory(HmacKeyManager manager, Class formatClass) {
        super(formatClass);
        this.manager = manager;
    }

    @Override
    public KeyProto validateKey(KeyProto keyFormat) throws GeneralSecurityException {
        // A KeyProto of any other type fails the cast with ClassCastException.
        KeyFormatMessage format = (KeyFormatMessage) keyFormat;
        HmacKeyMessage key = new HmacKeyMessage();
        key.version = 0;
        key.params = format.params;
        // The key is exactly keySize random bytes. validateKey does not call checkKey itself, so a
        // format should pass checkKey first, or a key shorter than 16 bytes can result.
        byte[] keyBytes = SecureRandomBytes.nextRandomBytes(format.keySize);
        key.keyValue = ByteString3.copyFrom(keyBytes, 0, keyBytes.length);
        // Made immutable before it is returned.
        key.makeImmutable();
        return key;
    }

    @Override
    public KeyProto parseKey(ByteString3 byteString) throws KeyException {
        return GeneratedMessage2.parseFrom(KeyFormatMessage.DEFAULT_INSTANCE, byteString, ExtensionRegistry3.EMPTY);
    }

    /** A format needs a key of at least 16 bytes and valid parameters. */
    @Override
    public void checkKey(KeyProto keyFormat) throws GeneralSecurityException {
        KeyFormatMessage format = (KeyFormatMessage) keyFormat;
        // A keySize of 15 or less is rejected before the parameters are checked.
        if (format.keySize < 16) {
            throw new GeneralSecurityException("key too short");
        }
        HmacKeyManager.validateParams(format.params);
    }
}
