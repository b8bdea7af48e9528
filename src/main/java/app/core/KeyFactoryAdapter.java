/*
 * Builds key material for a sized key, with the length taken from the key's parameters.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KeyFactoryAdapter extends PrimitiveFactoryBase {
    public KeyFactoryAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(KeyProto keyProto) throws GeneralSecurityException {
        SizedKeyProto sizedKey = (SizedKeyProto) keyProto;
        KeySizeParams keySizeBytes = sizedKey.params;
        // A key without parameters falls back to the default parameters, so its size comes from
        // the default instance.
        if (keySizeBytes == null) {
            keySizeBytes = KeySizeParams.defaultInstance;
        }
        int keySize = keySizeBytes.keySize;
        return KeyMaterial.ofSize(keySize).generate();
    }
}
