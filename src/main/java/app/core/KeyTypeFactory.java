/*
 * Builds an AeadWrapper from the settings bytes of a SettingsMessage3 key.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Makes the XChaCha20-Poly1305 AEAD of a key (SettingsMessage3: its settings are the 32 key bytes). */
public final class KeyTypeFactory extends PrimitiveFactoryBase {
    public KeyTypeFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(KeyProto key) throws GeneralSecurityException {
        // The cast throws ClassCastException for any other key proto type.
        return new AeadWrapper(((SettingsMessage3) key).settings.toByteArray());
    }
}
