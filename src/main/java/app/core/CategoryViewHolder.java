/*
 * Binds an AppPreviewBuilder to a card. The title and summary views stay, and every bind adds one
 * text row with a start icon per item.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.device.info.dashboard.R;

/** A card of the apps analysis: its title, summary and the first rows of its section. */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView summaryView;
    public final ViewGroup rows;

    public CategoryViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.gw);
        summaryView = view.findViewById(R.id.gv);
        // The rows go under the title and summary, in the card's own vertical layout.
        rows = (ViewGroup) view;
    }

    public void bind(AppPreviewBuilder item) {
        // Removes rows left by an earlier bind while keeping the first two children, so a recycled
        // holder does not pile up rows.
        rows.removeViews(2, rows.getChildCount() - 2);
        for (ItemDisplayInfo info : item.items) {
            TextView row = new TextView(itemView.getContext());
            // A row with a url shows the url before the title, with two spaces between them.
            row.setText(info.url == null ? info.title : info.url + "  " + info.title);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(info.icon, null, null, null);
            // The gap between icon and text is the row's start padding plus 16 pixels.
            row.setCompoundDrawablePadding(row.getPaddingStart() + 16);
            rows.addView(row);
        }
    }
}
