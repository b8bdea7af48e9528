/*
 * Combines two Class objects into one value for use as a map key. equals compares both classes and
 * hashCode hashes both together, so equal pairs always hash alike.
 */
package app.core;

import java.util.Objects;

/**
 * A key class and a primitive class as one map key, equal when both classes are.
 */
public final class TypePair2 {
    public final Class keyClass;
    public final Class primitiveClass;

    public TypePair2(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so comparing with null returns false instead of throwing.
        if (!(obj instanceof TypePair2)) {
            return false;
        }
        TypePair2 other = (TypePair2) obj;
        // Both classes of each pair must be non-null, because equals is called on the other pair's
        // fields.
        return other.keyClass.equals(this.keyClass) && other.primitiveClass.equals(this.primitiveClass);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.keyClass, this.primitiveClass);
    }

    @Override
    public final String toString() {
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
