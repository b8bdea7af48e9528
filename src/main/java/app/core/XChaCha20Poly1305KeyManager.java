/*
 * Key manager for Tink's XChaCha20Poly1305 key type. It reports the type URL and a SYMMETRIC key
 * format, and parses serialized keys into SettingsMessage3. It validates a key by passing its
 * version with 0 to KeyValidator.validateVersion and requiring 32-byte key material. createKey
 * returns an XChaCha20KeyManager tied to this manager.
 */
package app.core;

import java.security.GeneralSecurityException;

import app.core.a95;

public final class XChaCha20Poly1305KeyManager extends KeyManager2 {
    public XChaCha20Poly1305KeyManager() {
        super(SettingsMessage3.class, new KeyTypeFactory(a95.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final KeyStatus getKeyFormat() {
        return KeyStatus.SYMMETRIC;
    }

    @Override
    public final KeyProto parseKey(ByteString3 byteString3) throws KeyException {
        ExtensionRegistry3 extensionRegistry3 = ExtensionRegistry3.DEFAULT;
        return (SettingsMessage3) GeneratedMessage2.parse(SettingsMessage3.DEFAULT_INSTANCE, byteString3, extensionRegistry3);
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        SettingsMessage3 settingsMessage3 = (SettingsMessage3) keyProto;
        KeyValidator.validateVersion(settingsMessage3.version, 0);
        // Key material of any size other than 32 is rejected with a GeneralSecurityException.
        if (settingsMessage3.settings.size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyFormatFactory createKey() {
        return new XChaCha20KeyManager(this, EmptyProto2.class);
    }
}
