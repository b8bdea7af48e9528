/*
 * Iterates over the keys of the owner's map as Strings, through an iterator taken once when this
 * object is built. Removal is not supported, and a key that is not a String fails the cast in
 * next.
 */
package app.core;

import java.util.Iterator;

public final class ProxyKeyIterator implements Iterator {
    public final ProxyInfo owner;
    public final Iterator keyIterator;

    public ProxyKeyIterator(ProxyInfo owner) {
        super();
        this.owner = owner;
        this.keyIterator = this.owner.map.keySet().iterator();
    }

    @Override  // java.util.Iterator
    public final String next() {
        return (String)this.keyIterator.next();
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override  // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
