/*
 * Parcelable contract for a selection of type S. It covers describing the selection, giving a
 * label resource, exposing selected ids and ranges as pairs of longs, and reporting whether it is
 * full. It also builds an editing view that reports changes through a listener typed on S, and
 * applies a long value through select.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface SelectionStrategy<S>
extends Parcelable {
    public String describe(Context context);

    public int getLabelRes(Context context);

    public Collection<Long> getSelectedIds();

    public Collection<Pair2<Long, Long>> getRanges();

    /** The same as getRanges. */
    public default Collection<Pair2<Long, Long>> getSelectedPairs() {
        return getRanges();
    }

    public S getSelection();

    public boolean isFull();

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState, MonthRange range, ListenerFragment.OnSelectionChangedListener<S> listener);

    public void select(long selection);
}
