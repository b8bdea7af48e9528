/*
 * Click handler that, on each click, creates and shows a new ChargeMonitorDialog for the held
 * activity, passing its current chargeType, false, and the activity itself.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.battery.ChargeMonitorActivity;

public class ChargeMonitorClickListener implements View.OnClickListener {
    public final ChargeMonitorActivity activity;

    public ChargeMonitorClickListener(ChargeMonitorActivity chargeMonitorActivity) {
        this.activity = chargeMonitorActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChargeMonitorActivity chargeMonitorActivity = this.activity;
        new ChargeMonitorDialog(chargeMonitorActivity, chargeMonitorActivity.chargeType, false, chargeMonitorActivity).show();
    }
}
