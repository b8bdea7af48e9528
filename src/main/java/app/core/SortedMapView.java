/*
 * A SortedMap view that holds its owning MapBasedMultimap. Ordering, first and last key come
 * straight from the wrapped map. headMap, subMap and tailMap wrap the delegate's range in a new
 * SortedMapView with the same owner, so a range view behaves like the full view. The key set is
 * built as a SortedKeyView on first use and kept.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedMapView extends WrappedAsMap implements SortedMap {
   @CheckForNull
   public SortedSet cachedKeySet;
   public final MapBasedMultimap owner;

   public SortedMapView(MapBasedMultimap owner, SortedMap map) {
      super(owner, map);
      this.owner = owner;
   }

   @Override
   @CheckForNull
   public final Comparator comparator() {
      return this.delegate().comparator();
   }

   public SortedSet createKeySet() {
      return new SortedKeyView(this.owner, this.delegate());
   }

   public SortedMap delegate() {
      // The cast holds only while backingMap is the SortedMap passed to the constructor.
      return (SortedMap)this.backingMap;
   }

   @Override
   public final Object firstKey() {
      return this.delegate().firstKey();
   }

   @Override
   public SortedMap headMap(Object toKey) {
      return new SortedMapView(this.owner, this.delegate().headMap(toKey));
   }

   @Override
   public Set keySet() {
      return this.getKeySet();
   }

   @Override
   public final Object lastKey() {
      return this.delegate().lastKey();
   }

   public SortedSet getKeySet() {
      SortedSet keySet = this.cachedKeySet;
      // Created on the first call and reused afterwards, so keySet returns the same instance every
      // time after that.
      if (keySet == null) {
         keySet = this.createKeySet();
         this.cachedKeySet = keySet;
      }

      return keySet;
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      return new SortedMapView(this.owner, this.delegate().subMap(fromKey, toKey));
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      return new SortedMapView(this.owner, this.delegate().tailMap(fromKey));
   }
}
