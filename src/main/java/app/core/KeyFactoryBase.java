/*
 * Base of the factories that turn a key proto into a primitive: each subclass implements createKey
 * and records the primitive class it yields.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Makes the primitive of one class (an Aead, a signer, a public key handle...) from a key proto. */
public abstract class KeyFactoryBase {
    public final Class primitiveClass;

    public KeyFactoryBase(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object createKey(KeyProto key) throws GeneralSecurityException;
}
