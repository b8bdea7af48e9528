package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Passes a list's item updates on to the adapter's notify calls. */
public final class AdapterListUpdateCallback implements ListChangeCallback {
    public final RecyclerView.Adapter adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count);
    }
}
