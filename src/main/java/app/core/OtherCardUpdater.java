/*
 * When run, makes the card's view with id mo visible and sets the text of the view with id mn,
 * which must be a TextView; because it changes views, it has to run on the UI thread.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.ns.dd.card.DeviceOverviewOtherCard;
import com.ns.device.info.dashboard.R;

public class OtherCardUpdater implements Runnable {
    public final DeviceOverviewOtherCard card;
    public final String text;

    public OtherCardUpdater(final DeviceOverviewOtherCard card, final String text) {
        this.card = card;
        this.text = text;
    }

    @Override
    public void run() {
        card.findViewById(R.id.mo).setVisibility(View.VISIBLE);
        ((TextView) card.findViewById(R.id.mn)).setText(this.text);
    }
}
