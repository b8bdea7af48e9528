/*
 * Equality and the hash both use the identity of object, so two equal but distinct objects give
 * different keys.
 */
package app.core;

/** Keys an extension by the message type's default instance (by identity) and the field number. */
public final class ExtensionKey {
    public final Object object;
    public final int number;

    public ExtensionKey(Object object, int number) {
        this.object = object;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey other = (ExtensionKey) obj;
        return this.object == other.object && this.number == other.number;
    }

    @Override
    public final int hashCode() {
        // Example: an identity hash of 10 and number 3 give 650553. Overflow just wraps, and equal
        // keys always hash alike.
        return System.identityHashCode(this.object) * 65535 + this.number;
    }
}
