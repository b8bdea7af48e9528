/*
 * Iterator over a CompactHashMap whose items are ArrayMapEntry views bound to the map and the slot
 * index passed to createItem.
 */
package app.core;

public final class ArrayMapItemFactory extends AbstractHashIterator {
    public final CompactHashMap source;

    public ArrayMapItemFactory(CompactHashMap source) {
        super(source);
        this.source = source;
    }

    @Override
    public final Object createItem(int index) {
        return new ArrayMapEntry(source, index);
    }
}
