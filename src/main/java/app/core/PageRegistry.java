/*
 * Maps integer positions to tab pages in a SparseArray, so positions can be sparse.
 */
package app.core;

import android.util.SparseArray;

public class PageRegistry {

    public SparseArray<TabPage> items = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public <T extends TabPage> T getItem(int position) {
        // The cast is unchecked: asking for the wrong T fails with a ClassCastException at the
        // caller, and an empty position returns null.
        return (T) items.get(position);
    }

    public void putItem(int position, TabPage page) {
        // A null page is ignored and leaves any page already stored at that position in place.
        if (page != null)
            items.put(position, page);
    }

}
