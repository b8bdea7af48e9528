/*
 * Pairs a key type and a primitive type with the constructor that turns a key of the first type
 * into a primitive of the second; construct may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/** Makes a primitive of the second type from a key of the first type. */
public final class ClassPairKey extends TypePair {
    public final Constructor constructor;

    public ClassPairKey(Class keyType, Class primitiveType, Constructor constructor) {
        super(keyType, primitiveType);
        this.constructor = constructor;
    }

    public interface Constructor {
        Object construct(Object key) throws GeneralSecurityException;
    }
}
