/*
 * Entry keyed by an object and a KeyOwner, carrying an index and a volatile active flag that
 * starts true, so a write to it on one thread is seen by readers on other threads.
 */
package app.core;

public final class KeyedEntry2
{
    public final Object key;
    public final KeyOwner owner;
    public final int index;
    public volatile boolean active;

    public KeyedEntry2(final Object key, final KeyOwner owner, final int index) {
        this.key = key;
        this.owner = owner;
        this.index = index;
        this.active = true;
    }

    @Override
    public boolean equals(final Object o) {
        // Keys match only when they are the same object, while the owners are compared with
        // equals.
        return o instanceof KeyedEntry2 && this.key == ((KeyedEntry2)o).key && this.owner.equals(((KeyedEntry2)o).owner);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() + this.owner.identity.hashCode();
    }
}
