/*
 * Value key built from two classes for hash-based lookups: equals compares both classes and
 * hashCode hashes both, so keys made from the same pair match.
 */
package app.core;

import java.util.Arrays;

/**
 * Pairs a class with its primitive type.
 */
public final class ConstructorKey {
    public final Class primaryType;

    public final Class primitiveType;

    public ConstructorKey(Class primaryType, Class primitiveType) {
        this.primaryType = primaryType;
        this.primitiveType = primitiveType;
    }

    @Override
    public final boolean equals(Object oObject) {
        // Any object that is not a ConstructorKey, null included, is unequal.
        if (!(oObject instanceof ConstructorKey)) {
            return false;
        } else if (!((ConstructorKey) oObject).primaryType.equals(primaryType)) {
            return false;
        } else if (!((ConstructorKey) oObject).primitiveType.equals(primitiveType)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode depends on order, so swapping the two classes gives a different key and
        // usually a different hash.
        Object[] objectArray = {primaryType, primitiveType};
        return Arrays.hashCode(objectArray);
    }

    @Override
    public final String toString() {
        return StringUtil.format(primaryType.getSimpleName(), " with primitive type: ", primitiveType.getSimpleName());
    }
}
