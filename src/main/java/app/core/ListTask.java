/*
 * A Runnable that sets each item in the stored list to INVISIBLE through the fragment transition
 * helper.
 */
package app.core;

import java.util.ArrayList;

public class ListTask implements Runnable {
    public final ArrayList items;

    public ListTask(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public void run() {
        FragmentTransition.setViewVisibility(this.items, 4);
    }
}
