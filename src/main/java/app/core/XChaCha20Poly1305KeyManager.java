package app.core;

import java.security.GeneralSecurityException;

import app.core.a95;
import app.core.vf5;
import app.core.wf5;
import app.core.wm5;

public final class XChaCha20Poly1305KeyManager extends wf5 {
    public XChaCha20Poly1305KeyManager() {
        super(SettingsMessage3.class, new KeyTypeFactory(a95.class));
    }

    @Override
    public final String new_() {
        // This type URL must match the one recorded with stored keys, or they are not matched to
        // this manager.
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final wm5 if__2() {
        return wm5.SYMMETRIC;
    }

    @Override
    public final KeyProto for_(ByteString3 byteString3) throws KeyException {
        ExtensionRegistry3 extensionRegistry3 = ExtensionRegistry3.DEFAULT;
        // Parsing uses the default extension registry.
        return (SettingsMessage3) GeneratedMessage2.parse(SettingsMessage3.DEFAULT_INSTANCE, byteString3, extensionRegistry3);
    }

    @Override
    public final void try_(KeyProto keyProto) throws GeneralSecurityException {
        SettingsMessage3 settingsMessage3 = (SettingsMessage3) keyProto;
        KeyValidator.validateVersion(settingsMessage3.version, 0);
        // XChaCha20 uses a 256-bit key, so the key material must be exactly 32 bytes.
        if (settingsMessage3.settings.size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final vf5 do__2() {
        return new XChaCha20KeyManager(this, EmptyProto2.class);
    }
}
