/*
 * Iterates the keys of a multimap's backing map, where each key maps to a collection of values.
 * remove drops a key together with all its values and keeps the owning multimap's total size in
 * step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntryIterator implements Iterator {
   @CheckForNull
   public Map.Entry current;
   public final Iterator delegate;
   public final MultimapKeySet owner;

   public MapEntryIterator(MultimapKeySet owner, Iterator delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      this.current = (Map.Entry)this.delegate.next();
      return this.current.getKey();
   }

   @Override
   public final void remove() {
      // remove is allowed only once per next. Because current is cleared afterwards, a second
      // remove in a row fails this check.
      Preconditions2.checkState(this.current != null, "no calls to next() since the last call to remove()");
      Collection values = (Collection)this.current.getValue();
      this.delegate.remove();
      // Subtract this key's value count before clearing the collection. For example, a total size
      // of 7 with 3 values under the removed key becomes 4.
      this.owner.owner.size -= values.size();
      values.clear();
      this.current = null;
   }
}
