/*
 * Walks the map's slots from 0 to elementCount minus one, with createItem building each element. A
 * copy of map.metadata taken at construction is checked before every next and remove.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a compact hash map's dense slots by index. A change made other than through this
 * iterator ends it with ConcurrentModificationException.
 */
public abstract class AbstractHashIterator implements Iterator {
    public final CompactHashMap map;
    public int expectedMetadata;
    public int currentIndex;
    public int indexToRemove = -1;

    public AbstractHashIterator(CompactHashMap map) {
        this.map = map;
        this.expectedMetadata = map.metadata;
        // -1 marks the end, so an empty map yields no items and hasNext is false at once.
        this.currentIndex = map.isEmpty() ? -1 : 0;
    }

    public abstract Object createItem(int index);

    @Override
    public boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        indexToRemove = currentIndex;
        Object item = createItem(currentIndex);
        // Example: with elementCount 3, after handing out index 2 the next index would be 3, which
        // is not below 3, so currentIndex becomes -1 and iteration ends.
        currentIndex = currentIndex + 1 < map.elementCount ? currentIndex + 1 : -1;
        return item;
    }

    /** The map moves its last slot into the removed one, so the next index steps back by one. */
    @Override
    public void remove() {
        checkForComodification();
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The expected value is raised by 32 before the map changes; every later
        // checkForComodification compares it with map.metadata.
        expectedMetadata += 32;
        map.remove(map.keys[indexToRemove]);
        currentIndex--;
        // Resetting to -1 makes a second remove without a call to next throw
        // IllegalStateException.
        indexToRemove = -1;
    }

    public final void checkForComodification() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }
}
