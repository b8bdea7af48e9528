/*
 * Runnable that puts a fixed string into one TextView of a device overview card.
 */
package app.core;

import android.widget.TextView;

import com.ns.dd.card.DeviceOverviewOtherCard;
import com.ns.device.info.dashboard.R;

public class SetCardTextTask implements Runnable {

    public final DeviceOverviewOtherCard card;
    public final String string;

    public SetCardTextTask(DeviceOverviewOtherCard card, String string) {
        this.card = card;
        this.string = string; 
    }

    @Override
    public void run() {
        // The view is looked up on every run. The view with this id must be a TextView, or the
        // cast throws.
        TextView text = (TextView) card.findViewById(R.id.dg);
        text.setText(string);
    }
}
