/*
 * Shows a short custom toast centered on the screen of the battery saver activity, built from an
 * inflated layout whose text view gets a string resource and whose image view gets a drawable.
 */
package app.core;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ns.dd.app.ram.BatterySaverActivity;
import com.ns.device.info.dashboard.R;

public class ToastRunnable implements Runnable {
    public final BatterySaverActivity activity;

    public ToastRunnable(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Toast toast = new Toast(activity);
        String message = activity.getResources().getString(R.string.hq);
        // Inflated with no parent, since the toast itself hosts the view.
        View layout = activity.getLayoutInflater().inflate(
                R.layout.i2, null);
        ((TextView) layout.findViewById(R.id.f0)).setText(message);
        ((ImageView) layout.findViewById(com.applovin.sdk.R.id.icon)).setImageResource(R.drawable.lz);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Zero offsets keep the toast exactly centered.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
