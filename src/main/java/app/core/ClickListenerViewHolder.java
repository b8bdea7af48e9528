/*
 * Row holder that registers itself as its view's click listener and forwards each click, with its
 * adapter position, to a group-collapse listener.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickListenerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Marker7 listener;

    public ClickListenerViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }

    public void onBind() {
    }

    @Override
    public void onClick(View view) {
        // Clicks with no listener set are ignored. A listener that is set must be a
        // GroupClickListener, or the cast fails.
        Marker7 marker7 = this.listener;
        if (marker7 != null) {
            ((GroupClickListener) marker7).collapseGroup(getAdapterPosition());
        }
    }

    public void onRecycle() {
    }
}
