/*
 * View holder that caches child views by id in a SparseArray, so repeated lookups avoid searching
 * itemView.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> viewCache;
    public boolean selected;
    public boolean enabled;

    public PreferenceViewHolder(View view) {
        super(view);
        // The five standard ids are looked up once, and an id that is absent from the layout is
        // stored as null.
        viewCache = new SparseArray<>(4);
        viewCache.put(android.R.id.title, view.findViewById(android.R.id.title));
        viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        viewCache.put(ViewIds2.icon_frame, view.findViewById(ViewIds2.icon_frame));
        viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    public View findCachedView(int id) {
        // A stored null counts as a miss, so the lookup falls through to findViewById; a null
        // result is not cached.
        View cachedView = viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }

        View v = itemView.findViewById(id);
        if (v != null) {
            viewCache.put(id, v);
        }
        return v;

    }

}
