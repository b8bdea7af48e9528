/*
 * List view that pulls elements from an Iterator only when they are asked for. Each pulled element
 * is appended to a backing cache list, so later reads are served from the cache. get fills the
 * cache up to the requested index, while size drains the whole iterator.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList extends AbstractList {
    public static final PlatformLogger warnLogger = PlatformLogger.forClass(LazyList.class);
    public final List cache;
    public final Iterator source;

    public LazyList(List list, Iterator it) {
        this.cache = list;
        this.source = it;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        if (this.cache.size() > i) {
            return this.cache.get(i);
        }
        // Past the end of the source, get throws NoSuchElementException rather than
        // IndexOutOfBoundsException.
        if (!this.source.hasNext()) {
            throw new NoSuchElementException();
        }
        this.cache.add(this.source.next());
        // Each recursive call adds one element. On an empty cache, get(5) adds six elements
        // through six recursive calls before index 5 is cached and returned.
        return get(i);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final Iterator iterator() {
        return new BufferedIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        warnLogger.logMessage("potentially expensive size() call");
        warnLogger.logMessage("blowup running");
        // After this loop the source is exhausted, and every later get is served from the cache.
        while (this.source.hasNext()) {
            this.cache.add(this.source.next());
        }
        return this.cache.size();
    }
}
