/*
 * Maps each of the four list-change callbacks one-to-one onto the matching notifyItem method of
 * the held adapter. Positions and counts pass through unchanged, so the adapter animates exactly
 * the changes reported.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Forwards list updates to a {@link RecyclerView.Adapter}. */
public final class RecyclerUpdateCallback implements ListChangeCallback {
    public final RecyclerView.Adapter adapter;

    /**
     * @param adapter The Adapter to send updates to
     */
    public RecyclerUpdateCallback(RecyclerView.Adapter adapter) {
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
        // The payload is forwarded so a partial rebind can use it; a null payload means a full
        // rebind.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
