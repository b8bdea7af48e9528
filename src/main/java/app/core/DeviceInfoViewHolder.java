/*
 * Looks up the six text views of one RecyclerView row once, so binding code can set title,
 * subtitle, size, date, path and status text without repeated view searches.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.device.info.dashboard.R;

public final class DeviceInfoViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView sizeView;
    public final TextView dateView;
    public final TextView pathView;
    public final TextView statusView;

    public DeviceInfoViewHolder(View view) {
        super(view);
        view.getContext();
        // Each lookup is cast to TextView, so the row layout must give every one of these ids a
        // TextView, or construction fails with ClassCastException.
        titleView = (TextView) view.findViewById(R.id.a6_);
        subtitleView = (TextView) view.findViewById(R.id.a63);
        sizeView = (TextView) view.findViewById(R.id.a52);
        dateView = (TextView) view.findViewById(R.id.a67);
        pathView = (TextView) view.findViewById(R.id.a6f);
        statusView = (TextView) view.findViewById(R.id.a6b);
    }
}
