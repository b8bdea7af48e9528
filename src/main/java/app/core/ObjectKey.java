/*
 * Immutable key that pairs a class with a derived state identifier; equality, hashing and the
 * readable form all use both fields.
 */
package app.core;

import java.util.Arrays;

public final class ObjectKey {
    public final Class objectClass;
    public final DerivedState objectIdentifier;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        ObjectKey objectKey = (ObjectKey) obj;
        // Keys match only when both the class and the identifier are equal.
        return objectKey.objectClass.equals(this.objectClass) && objectKey.objectIdentifier.equals(this.objectIdentifier);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always produce the same
        // hash.
        return Arrays.hashCode(new Object[]{this.objectClass, this.objectIdentifier});
    }

    @Override
    public final String toString() {
        // For a String class the text reads "String, object identifier: " followed by the
        // identifier's string form.
        return StringUtil.concat(this.objectClass.getSimpleName(), ", object identifier: ", String.valueOf(this.objectIdentifier));
    }

    public ObjectKey(Class cls, DerivedState identifier) {
        this.objectClass = cls;
        this.objectIdentifier = identifier;
    }
}
