/*
 * Click listener that closes the charge monitor screen by finishing its activity, whichever view
 * is clicked.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.battery.ChargeMonitorActivity;

public class CloseOnClickListener implements View.OnClickListener {
   public final ChargeMonitorActivity activity;

   public CloseOnClickListener(ChargeMonitorActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
