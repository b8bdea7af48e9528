/*
 * The constructor hands the primitive class to PrimitiveFactoryBase, and getPrimitive always
 * throws a GeneralSecurityException with the key's simple class name, which createKey passes on
 * unchanged.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of an HPKE public key (a TransformOperation). The key message here carries no key material
 * (its fields are not in these sources), so no primitive can be made from it.
 */
public final class PrimitiveFactory extends PrimitiveFactoryBase {
    public PrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(KeyProto key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key material in " + key.getClass().getSimpleName());
    }
}
