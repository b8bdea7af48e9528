/*
 * A click handler that starts a battery-saver scan for one package from the net-speed screen, then
 * hides that screen's placeholder view.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.netspeed.NetSpeedActivity;
import com.ns.dd.app.ram.BatterySaverActivity;

public class ActivityClickListener implements View.OnClickListener {
    public final NetSpeedActivity activity;
    public final String packageName;

    public ActivityClickListener(NetSpeedActivity netSpeedActivity, String str) {
        this.activity = netSpeedActivity;
        this.packageName = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BatterySaverActivity.isSupported();
        // Both boolean flags are passed as true, and the placeholder is set to GONE only after the
        // scan call returns.
        BatterySaverActivity.startScan(this.activity, true, true, this.packageName);
        this.activity.placeholderView.setVisibility(8);
    }
}
