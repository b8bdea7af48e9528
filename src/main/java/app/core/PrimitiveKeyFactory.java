/*
 * Builds a KeyPrimitive from a key proto, which must be a ProtoMessageRecord or the cast throws
 * ClassCastException.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends KeyFactoryBase {
    public PrimitiveKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(KeyProto keyProto) throws GeneralSecurityException {
        ProtoMessageRecord protoMessageRecord = (ProtoMessageRecord) keyProto;
        ProtoSettings protoSettings = protoMessageRecord.settings;
        // Missing settings fall back to the default instance; its ivSize is then used with the
        // record's unknown-field bytes.
        if (protoSettings == null) {
            protoSettings = ProtoSettings.defaultInstance;
        }
        return new KeyPrimitive(protoMessageRecord.unknownFields.toByteArray(), protoSettings.ivSize);
    }
}
