package app.core;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {
    public final CompactMap<View, ViewValues> viewMap = new CompactMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final CompactArray<View> viewPool = new CompactArray<>(10);
    public final CompactMap<String, View> nameViews = new CompactMap<>();
}
