/*
 * Handles Tink ECIES-AEAD-HKDF public keys. The constructor binds the SettingsMessage8 proto class
 * and a public key factory, and the type URL and ASYMMETRIC_PUBLIC format identify the key kind.
 * parseKey turns serialized bytes into a SettingsMessage8, and validateKey then checks its version
 * and parameters.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyManager extends KeyManager2 {
    public EciesPublicKeyManager() {
        super(SettingsMessage8.class, new EcPublicKeyFactory(TransformOperation.class));
    }

    @Override
    public final KeyStatus getKeyFormat() {
        return KeyStatus.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        SettingsMessage8 eciesPublicKey = (SettingsMessage8) keyProto;
        // The flags_ value is checked against version 0 before the curve parameters are checked.
        KeyValidator.validateVersion(eciesPublicKey.flags_, 0);
        ProtoEcUtil.validateParams(eciesPublicKey.getSettings());
    }

    @Override
    public final KeyProto parseKey(ByteString3 byteString3) throws KeyException {
        // Parsing uses the empty extension registry, so no proto extensions are recognized while
        // reading the key.
        ExtensionRegistry3 extensionRegistry3 = ExtensionRegistry3.emptyRegistry;
        return (SettingsMessage8) GeneratedMessage2.parseFrom(SettingsMessage8.DEFAULT_INSTANCE, byteString3, extensionRegistry3);
    }
}
