/*
 * Key factory whose createKey requires a KeyRecord and builds an AesCmacSigner from the raw bytes
 * of its key value; any other KeyProto throws ClassCastException.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class SignatureKeyFactory extends KeyFactoryBase {
    public SignatureKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(KeyProto keyProto) throws GeneralSecurityException {
        return new AesCmacSigner(((KeyRecord) keyProto).keyValue.toBytes());
    }
}
