/*
 * Subclasses implement only getPrimitive; createKey, the KeyFactoryBase entry point, returns its
 * result directly, so any exception from getPrimitive reaches the caller of createKey.
 */
package app.core;

import java.security.GeneralSecurityException;

/** A key factory whose primitive is made by getPrimitive; createKey hands on to it. */
public abstract class PrimitiveFactoryBase extends KeyFactoryBase {
    public PrimitiveFactoryBase(Class primitiveClass) {
        super(primitiveClass);
    }

    public abstract Object getPrimitive(KeyProto key) throws GeneralSecurityException;

    @Override
    public Object createKey(KeyProto key) throws GeneralSecurityException {
        return getPrimitive(key);
    }
}
