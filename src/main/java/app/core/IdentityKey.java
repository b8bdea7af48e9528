/*
 * Map key that pairs an object, compared by reference, with an int. Two keys are equal only when
 * they hold the same instance and the same int.
 */
package app.core;

public final class IdentityKey {
    public final Object key;
    public final int keyHash;

    public IdentityKey(Object obj, int i) {
        this.key = obj;
        this.keyHash = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.key == identityKey.key && this.keyHash == identityKey.keyHash;
    }

    @Override
    public final int hashCode() {
        // The identity hash is used to match the reference equality in equals, so two equal keys
        // always hash alike.
        return (System.identityHashCode(this.key) * 65535) + this.keyHash;
    }
}
