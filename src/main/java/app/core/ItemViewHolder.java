/*
 * Holds one RecyclerView item view and looks up its R.id.bi FrameLayout once, at construction.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.device.info.dashboard.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout container;

    public ItemViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.bi);
    }
}
