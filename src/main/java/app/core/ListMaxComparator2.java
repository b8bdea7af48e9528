package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator2 implements Comparator<List<Sortable>> {
   public static final ListMaxComparator2 INSTANCE = new ListMaxComparator2();

   @Override
   public final int compare(List<Sortable> first, List<Sortable> second) {
      // Orders lists by largest element under ValueComparator, then by size, then by largest under
      // ItemComparator; an empty list throws NoSuchElementException.
      return Comparison.ZERO.compare((Sortable)Collections.max(first, ValueComparator.INSTANCE), (Sortable)Collections.max(second, ValueComparator.INSTANCE), ValueComparator.INSTANCE).compareInts(first.size(), second.size()).compare((Sortable)Collections.max(first, ItemComparator.INSTANCE), (Sortable)Collections.max(second, ItemComparator.INSTANCE), ItemComparator.INSTANCE).sign();
   }
}
