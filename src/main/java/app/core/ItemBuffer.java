/*
 * Holds a fixed-capacity array of BufferItem slots with a head index, a size starting at zero, and
 * a ValueCurve listener.
 */
package app.core;

public final class ItemBuffer {

    //================================================================//
    // instance members
    //================================================================//
    public final BufferItem[] items;
    public int head;
    public int size;
    public ValueCurve listener;

    public ItemBuffer ( int maxItems  ) {
        items = new BufferItem [ maxItems ];
        size = 0;
    }
}
