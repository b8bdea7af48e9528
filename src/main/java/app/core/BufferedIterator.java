/*
 * Walks a LazyList by reading its shared cache first. Once past the end of the cache, it pulls the
 * next item from the list's source and appends it to that cache, so other iterators over the same
 * list see the same items.
 */
package app.core;

import java.util.Iterator;

/** Iterates a {@link LazyList}, pulling items from its source into its cache on demand. */
public final class BufferedIterator implements Iterator {
  public final LazyList owner;
  public int index;

  public BufferedIterator(LazyList list) {
    owner = list;
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.cache.size() || owner.source.hasNext();
  }

  @Override
  public final Object next() {
    if (this.index < owner.cache.size()) {
      return owner.cache.get(this.index++);
    } else {
      LazyList list = owner;
      // The recursive call then returns the item just cached at the current index.
      list.cache.add(list.source.next());
      return next();
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
