/*
 * Click listener that hands every click to ChargeMonitorActivity.launchSettings for the activity
 * given at construction, whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.battery.ChargeMonitorActivity;

public class ChargeMonitorClickListener2 implements View.OnClickListener {
    public final ChargeMonitorActivity activity;

    public ChargeMonitorClickListener2(ChargeMonitorActivity chargeMonitorActivity) {
        this.activity = chargeMonitorActivity;
    }

    @Override
    public void onClick(View view) {
        ChargeMonitorActivity.launchSettings(this.activity);
    }
}
