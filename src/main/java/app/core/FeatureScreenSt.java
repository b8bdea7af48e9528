/*
 * Full-screen fragment that shows a ChartView whose count starts at 16 and doubles on each tap.
 * When doubling would go above 256, the host activity is finished. onCreate hides the action bar
 * and turns on immersive mode, and onVisibilityChanged turns it on again.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ns.device.info.dashboard.R;

public class FeatureScreenSt extends LifecycleFragment {
  public ChartView chartView;
  
  public void doubleCount() {
    // Taps go 16→32→64→128→256. The next tap gives 512, which is above 256, so the activity
    // finishes instead of updating the view.
    int i = this.chartView.getCount() * 2;
    if (i <= 256) {
      this.chartView.setCount(i);
      return;
    } 
    if (!isActivityInvalid())
      requireActivity().finish(); 
  }
  
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The cast requires the host activity to be an AppCompatActivity.
    ActionBar actionBar = ((AppCompatActivity)requireActivity()).getSupportActionBar();
    if (actionBar != null)
      actionBar.hide(); 
    if (!isActivityInvalid())
      ActivityTransitions.setImmersiveMode(requireActivity()); 
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // The view is kept across onCreateView calls, so the count survives a rebuilt view, and the
    // listener and toast are set up only once.
    if (this.chartView == null) {
      this.chartView = new ChartView(inflater.getContext());
      this.chartView.setCount(16);
      this.chartView.setFocusable(true);
      this.chartView.requestFocus();
      this.chartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              doubleCount();
            }
          });
      // The toast is posted, so it runs after the view is attached, and it is skipped if the
      // activity became invalid in the meantime.
      this.chartView.post(new Runnable() {
            @Override
            public final void run() {
              if (!isActivityInvalid())
                Toast.makeText(requireContext(), R.string.kx, 0).show(); 
            }
          });
    } 
    return this.chartView;
  }
  
  @Override
  public void onVisibilityChanged(boolean visible) {
    if (!isActivityInvalid())
      ActivityTransitions.setImmersiveMode(requireActivity()); 
  }
}
