/*
 * Plain RecyclerView view holder that only wraps the given item view.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
