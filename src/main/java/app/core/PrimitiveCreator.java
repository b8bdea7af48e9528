/*
 * Every call to getPrimitive, and so to createKey through PrimitiveFactoryBase, throws a
 * GeneralSecurityException naming the key's class; the primitive class is only passed up to
 * KeyFactoryBase.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of an HMAC key (a Signer). The key message here carries no key material
 * (its fields are not in these sources), so no primitive can be made from it.
 */
public final class PrimitiveCreator extends PrimitiveFactoryBase {
    public PrimitiveCreator(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(KeyProto key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key material in " + key.getClass().getSimpleName());
    }
}
