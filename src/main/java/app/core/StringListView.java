/*
 * Wraps a raw List as a List<String>. Reads go straight to the wrapped list, so its later changes
 * show through, and iteration uses StringListIterator and StringIterator built over this view.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Read-only view of a list of strings: reads go to the delegate, every change is refused. */
public final class StringListView extends AbstractList<String> implements RandomAccess {
    public final List delegate;
    /** The same list as delegate. */
    public final List items;

    public StringListView(List delegate) {
        this.delegate = delegate;
        this.items = delegate;
    }

    @Override
    public String get(int index) {
        // Each element is cast when read, so a non-String element throws ClassCastException at
        // that point.
        return (String) delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}
