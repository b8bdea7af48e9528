/*
 * Runnable that writes three strings into three TextViews looked up by id inside a
 * CpuOverviewCard. Because it changes views, it has to run on the thread that owns the card's view
 * hierarchy.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.ns.dd.card.CpuOverviewCard;
import com.ns.device.info.dashboard.R;

public class CpuOverviewTextUpdater implements Runnable {
    public final CpuOverviewCard overviewCard;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public CpuOverviewTextUpdater(
            CpuOverviewCard overviewCard,
            String firstText, String secondText,
            String thirdText
    ) {
        this.overviewCard = overviewCard;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public void run() {
        final FrameLayout cardView = overviewCard;
        final String firstText = this.firstText;
        final String secondText = this.secondText;
        final String thirdText = this.thirdText;
        // The lookups happen at run time, so the card must already contain views with these ids. A
        // missing id gives null, and setText then throws.
        TextView firstView =
                (TextView) cardView.findViewById(R.id.me);
        TextView secondView = (TextView) cardView
                .findViewById(R.id.io);
        TextView thirdView = (TextView) cardView.findViewById(R.id.nc);
        firstView.setText(firstText);
        secondView.setText(secondText);
        thirdView.setText(thirdText);
    }
}
