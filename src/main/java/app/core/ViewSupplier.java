/*
 * Supplies the view held by its ViewComponents2 source, checking it for null on each get rather
 * than at construction.
 */
package app.core;

import android.view.View;

public final class ViewSupplier implements Supplier, ClientListener {
    public final ViewComponents2 source;

    @Override
    public final Object get() {
        View view = source.view;
        Preconditions2.checkNotNull(view);
        return view;
    }

    public ViewSupplier(ViewComponents2 viewComponents2) {
        this.source = viewComponents2;
    }
}
