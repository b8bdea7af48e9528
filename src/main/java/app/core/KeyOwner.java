/*
 * Wraps an identity object so owners compare and hash exactly as their identities do, which makes
 * them usable as map or set keys.
 */
package app.core;

/**
 * The owner of keyed entries, known by its identity object: two owners are equal when their
 * identities are.
 */
public final class KeyOwner {
    public final Object identity;

    public KeyOwner(Object identity) {
        this.identity = identity;
    }

    @Override
    public boolean equals(Object obj) {
        // identity must be non-null, since both equals and hashCode call methods on it.
        return obj instanceof KeyOwner && identity.equals(((KeyOwner) obj).identity);
    }

    @Override
    public int hashCode() {
        return identity.hashCode();
    }
}
