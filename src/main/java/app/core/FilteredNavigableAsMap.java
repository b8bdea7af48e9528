/*
 * Presents a navigable map whose values are a multimap's collections, delegating each lookup to a
 * backing NavigableMap. Entries from navigation calls pass through wrapEntry, and each range or
 * descending view is a new instance over the matching view of the backing map, sharing the same
 * multimap. The SortedMap range overloads forward to the NavigableMap ones with half-open bounds.
 * Polling copies an end entry's values, removes the entry and returns an immutable snapshot.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredNavigableAsMap extends SortedMapView implements NavigableMap {

  public final MapBasedMultimap multimap2;

  /**
   * The multimap gets its own field because polling needs it to create collections; the superclass
   * receives it as well.
   */
  public FilteredNavigableAsMap(MapBasedMultimap cache, NavigableMap submap) {
    super(cache, submap);
    this.multimap2 = cache;
  }

  @Override
  @CheckForNull
  public final Map.Entry ceilingEntry(Object key) {
    Map.Entry entry = this.delegate().ceilingEntry(key);
    // A missing neighbour yields null rather than passing null to wrapEntry.
    if (entry == null) {
      return null;
    }
    return wrapEntry(entry);
  }

  @Override
  @CheckForNull
  public final Object ceilingKey(Object key) {
    // Keys need no wrapping, so the backing map's answer is returned as is.
    return this.delegate().ceilingKey(key);
  }

  @Override
  public final NavigableSet descendingKeySet() {
    // Reuses the key set of the descending view, so its order is reversed too.
    return (NavigableSet) ((SortedMapView) descendingMap()).getKeySet();
  }

  @Override
  public final NavigableMap descendingMap() {
    return new FilteredNavigableAsMap(this.multimap2, this.delegate().descendingMap());
  }

  @Override
  @CheckForNull
  public final Map.Entry firstEntry() {
    Map.Entry entry = this.delegate().firstEntry();
    if (entry == null) {
      return null;
    }
    return wrapEntry(entry);
  }

  @Override
  @CheckForNull
  public final Map.Entry floorEntry(Object key) {
    Map.Entry entry = this.delegate().floorEntry(key);
    if (entry == null) {
      return null;
    }
    return wrapEntry(entry);
  }

  @Override
  @CheckForNull
  public final Object floorKey(Object key) {
    return this.delegate().floorKey(key);
  }

  @Override
  public final SortedSet createKeySet() {
    // Returns a NavigableMapKeySet, which the NavigableSet casts in the key-set accessors depend
    // on.
    return new NavigableMapKeySet(this.multimap2, this.delegate());
  }

  @Override
  public final SortedMap headMap(Object endKey) {
    // headMap(k) matches headMap(k, false), so k itself is excluded.
    return headMap(endKey, false);
  }

  @Override
  @CheckForNull
  public final Map.Entry higherEntry(Object key) {
    Map.Entry entry = this.delegate().higherEntry(key);
    if (entry == null) {
      return null;
    }
    return wrapEntry(entry);
  }

  @Override
  @CheckForNull
  public final Object higherKey(Object key) {
    return this.delegate().higherKey(key);
  }

  @Override
  public final NavigableMap delegate() {
    return (NavigableMap) super.delegate();
  }

  @Override
  public final Set keySet() {
    return (NavigableSet) super.getKeySet();
  }

  @Override
  @CheckForNull
  public final Map.Entry lastEntry() {
    Map.Entry entry = this.delegate().lastEntry();
    if (entry == null) {
      return null;
    }
    return wrapEntry(entry);
  }

  @Override
  @CheckForNull
  public final Map.Entry lowerEntry(Object key) {
    Map.Entry entry = this.delegate().lowerEntry(key);
    if (entry == null) {
      return null;
    }
    return wrapEntry(entry);
  }

  @Override
  @CheckForNull
  public final Object lowerKey(Object key) {
    return this.delegate().lowerKey(key);
  }

  @Override
  public final NavigableSet navigableKeySet() {
    return (NavigableSet) super.getKeySet();
  }

  @Override
  public final SortedSet getKeySet() {
    return (NavigableSet) super.getKeySet();
  }

  @Override
  @CheckForNull
  public final Map.Entry pollFirstEntry() {
    return pollEntry(entrySet().iterator());
  }

  @Override
  @CheckForNull
  public final Map.Entry pollLastEntry() {
    // Reuses pollEntry on the descending view's entry iterator, whose first element is this map's
    // last.
    return pollEntry(((CachedMap) descendingMap()).entrySet().iterator());
  }

  @Override
  public final SortedMap subMap(Object startKey, Object endKey) {
    // Start inclusive, end exclusive; for example subMap(2, 5) over keys 1 to 6 covers 2, 3 and 4.
    return subMap(startKey, true, endKey, false);
  }

  @Override
  public final SortedMap tailMap(Object startKey) {
    return tailMap(startKey, true);
  }

  @CheckForNull
  public final Map.Entry pollEntry(Iterator entryIterator) {
    // An empty map or empty range view yields null.
    if (!entryIterator.hasNext()) {
      return null;
    }
    Map.Entry entry = (Map.Entry) entryIterator.next();
    // The values are copied into a fresh collection before the iterator removes the entry, so the
    // result keeps them; for example key 3 holding [a, b] comes back as 3 with [a, b] while the
    // map loses key 3.
    Collection output = this.multimap2.createCollection();
    output.addAll((Collection) entry.getValue());
    entryIterator.remove();

    Object key = entry.getKey();
    Collection values = this.multimap2.createEntryCollectionWrapper(output);
    return new java.util.AbstractMap.SimpleImmutableEntry(key, values);
  }

  @Override
  public final NavigableMap headMap(Object toKey, boolean z) {
    return new FilteredNavigableAsMap(this.multimap2, this.delegate().headMap(toKey, z));
  }

  @Override
  public final NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
    return new FilteredNavigableAsMap(this.multimap2, this.delegate().subMap(fromKey, fromInclusive, toKey, toInclusive));
  }

  @Override
  public final NavigableMap tailMap(Object fromKey, boolean z) {
    return new FilteredNavigableAsMap(this.multimap2, this.delegate().tailMap(fromKey, z));
  }
}
