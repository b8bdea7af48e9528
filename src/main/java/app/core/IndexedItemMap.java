/*
 * Pairs a sparse boolean set with the items for its keys. It copies only the items whose ids the
 * set holds, then answers lookups by id for the item and for its enabled flag.
 */
package app.core;

import android.util.SparseArray;

public final class IndexedItemMap {
  public final SparseBooleanSet source;
  public final SparseArray itemsById;

  public IndexedItemMap(SparseBooleanSet source, SparseArray items) {
    this.source = source;
    SparseArray byPosition = new SparseArray<>(source.size());
    for (int i = 0; i < source.size(); i++) {
      int id = source.keyAt(i);
      ConfigValue3 item = (ConfigValue3) items.get(id);
      if (item == null) {
        // Every key in the set needs an item; a missing one throws a NullPointerException (throw
        // null) and aborts construction.
        throw null;
      }
      byPosition.append(id, item);
    }
    this.itemsById = byPosition;
  }

  public final ConfigValue3 getItem(int index) {
    // The argument is used as a key into the sparse array, not as a position. An unknown key
    // throws a NullPointerException.
    ConfigValue3 found = (ConfigValue3) this.itemsById.get(index);
    if (found == null) {
      throw null;
    }
    return found;
  }

  public final boolean isItemEnabled(int index) {
    return this.source.values.get(index);
  }
}
