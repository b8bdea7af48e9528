/*
 * Exposes a list read-only while also marking it RandomAccess. The constructor wraps the given
 * list once with Collections.unmodifiableList, and every List method forwards to that view. Reads
 * see later changes made through the original list, and each mutating method throws
 * UnsupportedOperationException from the view.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A {@link RandomAccess} list that delegates every call to an
 * {@link Collections#unmodifiableList} view of the given list.
 */
public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {
  /**
   * Holds the unmodifiable view, not the list passed in, and is never replaced.
   */
  public final List<E> delegate;

  /**
   * A null list makes Collections.unmodifiableList throw NullPointerException.
   */
  public UnmodifiableListWrapper(List<E> delegate) {
    this.delegate = Collections.unmodifiableList(delegate);
  }

  @Override
  public void add(int index, E element) {
    delegate.add(index, element);
  }

  @Override
  public boolean add(E e) {
    return delegate.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    return delegate.addAll(c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    return delegate.addAll(index, c);
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public boolean contains(Object o) {
    return delegate.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return delegate.containsAll(c);
  }

  @Override
  public boolean equals(Object o) {
    // Through the view, this wrapper equals any list holding the same elements in the same order.
    return delegate.equals(o);
  }

  @Override
  public E get(int index) {
    return delegate.get(index);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public int indexOf(Object o) {
    return delegate.indexOf(o);
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    // Iterators come from the view, so their remove and set throw UnsupportedOperationException
    // too.
    return delegate.iterator();
  }

  @Override
  public int lastIndexOf(Object o) {
    return delegate.lastIndexOf(o);
  }

  @Override
  public ListIterator<E> listIterator() {
    return delegate.listIterator();
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    return delegate.listIterator(index);
  }

  @Override
  public E remove(int index) {
    return delegate.remove(index);
  }

  @Override
  public boolean remove(Object o) {
    return delegate.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return delegate.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return delegate.retainAll(c);
  }

  @Override
  public E set(int index, E element) {
    return delegate.set(index, element);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    // The result is another unmodifiable view over the same list, not an instance of this class.
    return delegate.subList(fromIndex, toIndex);
  }

  @Override
  public Object[] toArray() {
    return delegate.toArray();
  }

  @Override
  public <T> T[] toArray(T[] a) {
    return delegate.toArray(a);
  }
}
