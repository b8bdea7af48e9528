/*
 * Key factory for ECIES private keys that keeps the key manager it serves; every call to createKey
 * throws, naming the manager's type url.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes new ECIES private keys from a key format (Tink's KeyTypeManager.KeyFactory). A new key is
 * a proto message, and the proto schemas are hidden in this build (see GeneratedMessage2), so
 * creating one fails with a security exception.
 */
public final class EciesKeyFactory extends KeyFactoryBase {
    public final Endpoint manager;

    public EciesKeyFactory(Endpoint manager, Class formatClass) {
        super(formatClass);
        this.manager = manager;
    }

    @Override
    public Object createKey(KeyProto format) throws GeneralSecurityException {
        // The format is never read; callers always get a GeneralSecurityException.
        throw new GeneralSecurityException("no schema to build a " + manager.getTypeUrl() + " key");
    }
}
