/*
 * Wraps a SparseBooleanArray so it can be compared with equals and hashCode. On SDK 24 and later
 * both delegate to the array itself. Below that, they use only the keys in index order and ignore
 * the stored booleans.
 */
package app.core;

import android.util.SparseBooleanArray;

/** Wraps a {@link SparseBooleanArray} and compares it by its keys for API <24. */
public final class SparseBooleanSet {

  public final SparseBooleanArray values;

  /** @param values The values of the set. */
  public SparseBooleanSet(SparseBooleanArray values) {
    this.values = values;
  }

  public final int size() {
    return values.size();
  }

  /** See {@link SparseBooleanArray#keyAt(int)}. */
  public final int keyAt(int i) {
    Preconditions2.checkIndex(i, values.size());
    return values.keyAt(i);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SparseBooleanSet)) {
      return false;
    }
    SparseBooleanSet that = (SparseBooleanSet) o;
    // SparseBooleanArray keeps its keys sorted, so an index-by-index comparison compares the key
    // sets; e.g. keys {2,5} and {2,7} differ at index 1.
    if (ArrayUtils3.SDK_INT < 24) {
      if (size() != that.size()) {
        return false;
      }
      for (int i = 0; i < size(); i++) {
        if (keyAt(i) != that.keyAt(i)) {
          return false;
        }
      }
      return true;
    } else {
      return values.equals(that.values);
    }
  }

  @Override
  public int hashCode() {
    if (ArrayUtils3.SDK_INT < 24) {
      // Seeds with the size, then folds in each key: keys {2,5} give 2, then 2*31+2 = 64, then
      // 64*31+5 = 1989.
      int hash = values.size();
      for (int i = 0; i < values.size(); i++) {
        hash = hash * 31 + keyAt(i);
      }
      return hash;
    } else {
      return values.hashCode();
    }
  }
}
