/*
 * Growable Object array with copy-on-write. append and appendAll reserve room through
 * ensureCapacity, which either grows the array or clones it when shared is set, so these writes go
 * into a fresh array whenever shared is set.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

public abstract class ObjectArrayBuilder extends ArrayGrowth {
  // When set, the array may be referenced elsewhere and is copied before the next write.
  public boolean shared;

  public Object[] elements;

  public int size;

  public ObjectArrayBuilder(int initialCapacity) {
    this.elements = new Object[initialCapacity];
    this.size = 0;
  }

  public final void ensureCapacity(int minCapacity) {
    // Growing already makes a private copy, so shared is cleared without a second clone.
    if (this.elements.length < minCapacity) {
      this.elements =
          Arrays.copyOf(
              this.elements, ArrayGrowth.growCapacity(this.elements.length, minCapacity));
      this.shared = false;
    } else if (this.shared) {
      this.elements = (Object[]) this.elements.clone();
      this.shared = false;
    }
  }

  public final ObjectArrayBuilder append(Object obj) {
    // A null element is rejected with NullPointerException through throw null.
    if (obj == null) {
      throw null;
    }
    ensureCapacity(size + 1);
    elements[size++] = obj;
    return this;
  }

  public final ArrayGrowth appendAll(Iterable<?> elements) {
    if (elements instanceof Collection) {
      Collection<?> collection = (Collection) elements;
      // The array is sized once for the whole collection. An ImmutableCollectionBase2 then copies
      // straight into elements starting at size and returns the new size.
      ensureCapacity(size + collection.size());
      if (collection instanceof ImmutableCollectionBase2) {
        size = ((ImmutableCollectionBase2) collection).copyIntoArray(this.elements, size);
        return this;
      }
    }
    // Non-collections, and collections of any other type, go element by element through bind.
    for (Object obj : elements) {
      bind(obj);
    }
    return this;
  }
}
