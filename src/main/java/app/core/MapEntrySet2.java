/*
 * Presents a SmallSortedMap as a set of its entries, sending each read and write to the map.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet2 extends AbstractSet {

  public final SmallSortedMap map;

  public MapEntrySet2(SmallSortedMap smallSortedMap) {
    this.map = smallSortedMap;
  }

  /**
   * An entry whose key already maps to an equal value is rejected and returns false; otherwise the
   * key, which must be Comparable, and the value are written through putEntry.
   */
  @Override
  public final boolean add(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    if (contains(entry)) {
      return false;
    }
    map.putEntry((Comparable) entry.getKey(), entry.getValue());
    return true;
  }

  @Override
  public final void clear() {
    map.clear();
  }

  /**
   * Membership means the map's value for the entry's key equals the entry's value, compared first
   * by identity and then with equals.
   */
  @Override
  public final boolean contains(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    Object obj2 = map.get(entry.getKey());
    Object value = entry.getValue();
    return obj2 == value || (obj2 != null && obj2.equals(value));
  }

  @Override
  public final Iterator iterator() {
    return new MapValueIterator(map);
  }

  /**
   * The key is removed only when it currently maps to an equal value, so an entry with the right
   * key but another value leaves the map unchanged.
   */
  @Override
  public final boolean remove(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    if (!contains(entry)) {
      return false;
    }
    map.remove(entry.getKey());
    return true;
  }

  @Override
  public final int size() {
    return map.size();
  }
}
