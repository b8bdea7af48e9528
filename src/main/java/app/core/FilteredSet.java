/*
 * A live view of a set that shows only the elements its predicate matches; every call goes
 * straight to the backing collection and filters on the way. add and addAll refuse elements the
 * predicate rejects, while remove, removeAll and retainAll remove only matching elements. Nothing
 * is cached, so size walks the whole backing collection on each call.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import javax.annotation.CheckForNull;

public class FilteredSet extends AbstractCollection implements Set {
  public final Collection unfiltered;
  public final ObjectFilter predicate;

  public FilteredSet(Set unfiltered, ObjectFilter predicate) {
    this.unfiltered = unfiltered;
    this.predicate = predicate;
  }

  @Override
  public final boolean add(Object element) {
    // An element the view would hide fails this check, so the view cannot be used to insert it.
    Preconditions2.checkArgument(predicate.matches(element));
    return this.unfiltered.add(element);
  }

  @Override
  public final boolean addAll(Collection elements) {
    // All elements are checked in a first pass before addAll reaches the backing set.
    for (Object e : elements) {
      Preconditions2.checkArgument(this.predicate.matches(e));
    }
    return this.unfiltered.addAll(elements);
  }

  @Override
  public final void clear() {
    Iterable unfiltered = this.unfiltered;
    ObjectFilter predicate = this.predicate;
    if (unfiltered instanceof RandomAccess && unfiltered instanceof List) {
      List list = (List) unfiltered;
      if (predicate == null) {
        throw new NullPointerException();
      }
      // Moves the kept elements to the front, then drops the rest.
      int to = 0;
      // For [a, B, c, D], where capitals match: a stays at 0, c is copied to 1, to ends at 2, and
      // the sublist from 2 drops the last two slots.
      for (int from = 0; from < list.size(); from++) {
        Object element = list.get(from);
        if (!predicate.matches(element)) {
          if (from > to) {
            try {
              list.set(to, element);
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
              // A list that refuses set hands the list, predicate and both cursors to the slow
              // removal helper, and this method stops here.
              PlainCollections.slowRemoveIfForRemainingElements(list, predicate, to, from);
              return;
            }
          }
          to++;
        }
      }
      list.subList(to, list.size()).clear();
    } else {
      // Other collections drop matches through the iterator, one element at a time.
      Iterator iterator = unfiltered.iterator();
      if (predicate == null) {
        throw new NullPointerException();
      }
      while (iterator.hasNext()) {
        if (predicate.matches(iterator.next())) {
          iterator.remove();
        }
      }
    }
  }

  @Override
  public final boolean contains(Object object) {
    Collection unfiltered = this.unfiltered;
    if (unfiltered == null) {
      throw new NullPointerException();
    }
    boolean present = false;
    try {
      present = unfiltered.contains(object);
    } catch (ClassCastException | NullPointerException e) {
      // An unsupported element counts as absent.
    }
    // A present element still counts only when the predicate matches it.
    if (present) {
      return this.predicate.matches(object);
    } else {
      return false;
    }
  }

  @Override
  public final boolean containsAll(Collection c) {
    Iterator iterator = c.iterator();

    Object o;
    // Returns false at the first element that contains rejects, and true for an empty argument.
    do {
      if (!iterator.hasNext()) {
        return true;
      }

      o = iterator.next();
    } while(this.contains(o));

    return false;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    return CollectionUtil.equalsImpl(this, object);
  }

  @Override
  public final int hashCode() {
    return CollectionUtil.hashCodeImpl(this);
  }

  @Override
  public final boolean isEmpty() {
    Iterator iterator = this.unfiltered.iterator();
    Preconditions2.checkNotNullArgument(this.predicate, "predicate");
    int index = 0;
    // Non-matching elements are skipped; the scan stops at the first match, and the view is empty
    // only when no element matches.
    while (iterator.hasNext()) {
      if (!this.predicate.matches(iterator.next())) {
        index++;
        continue;
      }
      if (index != -1) {
        return false;
      }
      break;
    }
    return true;
  }

  @Override
  public final Iterator iterator() {
    Iterator iterator = this.unfiltered.iterator();
    ObjectFilter predicate = this.predicate;
    if (iterator == null) {
      throw new NullPointerException();
    }
    if (predicate == null) {
      throw new NullPointerException();
    }
    return new FilteredIterator(iterator, predicate);
  }

  @Override
  public final boolean remove(Object object) {
    Collection unfiltered = this.unfiltered;
    if (unfiltered == null) {
      throw new NullPointerException();
    }
    boolean present = false;
    try {
      present = unfiltered.contains(object);
    } catch (ClassCastException | NullPointerException e) {
      // An unsupported element counts as absent.
    }
    if (present) {
      // A present element the predicate rejects stays in the backing set, and false is returned.
      return predicate.matches(object) && this.unfiltered.remove(object);
    } else {
      return false;
    }
  }

  @Override
  public final boolean removeAll(Collection c) {
    Iterator iterator = unfiltered.iterator();
    boolean result = false;

    while(iterator.hasNext()) {
      Object element = iterator.next();
      // Elements of c that the predicate rejects stay in the backing set.
      if (predicate.matches(element) && c.contains(element)) {
        iterator.remove();
        result = true;
      }
    }

    return result;
  }

  @Override
  public final boolean retainAll(Collection c) {
    Iterator iterator = unfiltered.iterator();
    boolean result = false;

    while(iterator.hasNext()) {
      Object element = iterator.next();
      // Non-matching elements stay whatever c holds; only matching elements that are absent from c
      // are removed.
      if (predicate.matches(element) && !c.contains(element)) {
        iterator.remove();
        result = true;
      }
    }

    return result;
  }

  @Override
  public final int size() {
    int total = 0;

    for (Object element : unfiltered) {
      if (predicate.matches(element)) {
        ++total;
      }
    }

    return total;
  }

  @Override
  public final Object[] toArray() {
    // Copies through the filtered iterator, so the array holds only matching elements, in backing
    // iteration order.
    Iterator iterator = iterator();
    ArrayList list = new ArrayList();
    PlainCollections.addAll(list, iterator);
    return list.toArray();
  }

  @Override
  public final Object[] toArray(Object[] array) {
    Iterator iterator = iterator();
    ArrayList list = new ArrayList();
    PlainCollections.addAll(list, iterator);
    // ArrayList fills the given array when it is large enough, and otherwise makes a new one of
    // its runtime type.
    return list.toArray(array);
  }
}
