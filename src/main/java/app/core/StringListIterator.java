/*
 * Wraps a list iterator from the view's delegate, starting at index, as a read-only ListIterator
 * of strings. Navigation calls pass through and each element is cast to String, while add, remove
 * and set throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

	public final StringListView list;

	public final int index;

	public final ListIterator iterator;

	public StringListIterator(StringListView listView, int i) {
		list = listView;
		this.index = i;
		this.iterator = list.delegate.listIterator(this.index);
	}

	@Override
	public final void add(Object obj) {
		// The argument is cast before the throw, so a non-String argument raises
		// ClassCastException instead.
		String value = (String) obj;
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public final boolean hasPrevious() {
		return iterator.hasPrevious();
	}

	@Override
	public final Object next() {
		// A non-String element in the delegate raises ClassCastException here.
		return (String) this.iterator.next();
	}

	@Override
	public final int nextIndex() {
		return this.iterator.nextIndex();
	}

	@Override
	public final Object previous() {
		return (String) this.iterator.previous();
	}

	@Override
	public final int previousIndex() {
		return this.iterator.previousIndex();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object obj) {
		String value = (String) obj;
		throw new UnsupportedOperationException();
	}
}
