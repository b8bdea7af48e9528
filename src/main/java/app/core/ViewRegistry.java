/*
 * Holds view lookup tables: views mapped to TransitionValues, views looked up by integer id and by
 * name, plus a view pool.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {
    public final ArrayMap<View, TransitionValues> viewMap = new ArrayMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final CompactArray<View> viewPool = new CompactArray<>(10);
    public final ArrayMap<String, View> nameViews = new ArrayMap<>();
}
