/*
 * View holder for a list row with a title, a detail line, a summary line and an icon. The
 * constructor finds each child view by id and passes it through Checks.checkView before casting.
 * bind then copies an ItemDisplayInfo into those views: a null item hides the whole row, and an
 * empty subtitle hides only the detail line.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.sdk.R;

public final class ListItemHolder {
    public final View itemView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView summaryView;
    public final ImageView iconView;

    public ListItemHolder(View itemView) {
        Checks.checkNotNull(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.itemView = itemView;
        View titleCandidate = itemView.findViewById(R.id.text);
        Checks.checkView(titleCandidate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.titleView = (TextView) titleCandidate;
        // The detail and summary ids come from the app's own R class, while the title and icon ids
        // come from the applovin SDK R class.
        View detailCandidate = this.itemView.findViewById(com.ns.device.info.dashboard.R.id.a31);
        Checks.checkView(detailCandidate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.detailView = (TextView) detailCandidate;
        View summaryCandidate = this.itemView.findViewById(com.ns.device.info.dashboard.R.id.y1);
        Checks.checkView(summaryCandidate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.summaryView = (TextView) summaryCandidate;
        View iconCandidate = this.itemView.findViewById(R.id.icon);
        Checks.checkView(iconCandidate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.iconView = (ImageView) iconCandidate;
    }

    public final void bind(ItemDisplayInfo warningInfo) {
        if (warningInfo == null) {
            // 8 is View.GONE, so the hidden row takes no layout space; the 0 used below is
            // View.VISIBLE.
            this.itemView.setVisibility(8);
            return;
        }
        this.itemView.setVisibility(0);
        this.iconView.setImageDrawable(warningInfo.icon);
        this.titleView.setText(warningInfo.title);
        // The summary line shows the item's url; the subtitle goes to the detail line below.
        this.summaryView.setText(warningInfo.url);
        if (TextUtils.isEmpty(warningInfo.subtitle)) {
            this.detailView.setVisibility(8);
            // The detail view keeps whatever text it held before, but stays hidden.
            return;
        }
        this.detailView.setVisibility(0);
        this.detailView.setText(warningInfo.subtitle);
    }
}
