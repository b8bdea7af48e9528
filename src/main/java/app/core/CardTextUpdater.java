/*
 * Runnable that makes the card's R.id.n9 view visible and puts the stored text into its R.id.n8
 * TextView; it touches views, so it has to run on the card's UI thread.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.ns.dd.card.DeviceOverviewOtherCard;
import com.ns.device.info.dashboard.R;

public class CardTextUpdater
        implements Runnable {
    public final DeviceOverviewOtherCard card;
    public final String text;


    @Override
    public void run() {
        card.findViewById(R.id.n9).setVisibility(View.VISIBLE);
        ((TextView) card.findViewById(R.id.n8)).setText(text);
    }

    public CardTextUpdater(DeviceOverviewOtherCard card, String text) {
        this.card = card;
        this.text = text;
    }
}
