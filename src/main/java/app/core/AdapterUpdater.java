/*
 * Runnable that shows a loaded sensor list: unless the fragment reports its activity invalid, it
 * hides a view in the fragment's root, writes the item count into the count view and installs a
 * new adapter over the items on the recycler view.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.device.info.dashboard.R;

import java.util.List;

public class AdapterUpdater implements Runnable {
    public final SensorListFragment fragment;
    public final TextView countView;
    public final List items;
    public final RecyclerView recyclerView;

    public AdapterUpdater(SensorListFragment fragment, TextView countView, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.countView = countView;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        SensorListFragment fragment = this.fragment;
        TextView countView = this.countView;
        List items = this.items;
        RecyclerView recyclerView = this.recyclerView;
        // All view work is skipped when the fragment reports its activity invalid, so the views of
        // a finished screen are never touched.
        if (!fragment.isActivityInvalid()) {
            View loadingView = fragment.rootView.findViewById(R.id.wh);
            loadingView.setVisibility(View.GONE);
            String countText = fragment.getString(R.string.a2j, Integer.valueOf(items.size()));
            countView.setText(countText);
            recyclerView.setAdapter(fragment.new SensorAdapter(items));
        }
    }
}
