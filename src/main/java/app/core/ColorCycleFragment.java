/*
 * Shows a full-screen view that steps through five solid colours, one per tap, and closes the
 * activity after the last one. On creation it hides the support action bar and enters immersive
 * mode, and it enters immersive mode again on each visibility change. The view is built once and
 * its click listener drives advanceColor, which moves colorIndex and repaints through applyColor.
 * Each step that needs the activity first checks isActivityInvalid().
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ns.device.info.dashboard.R;

public class ColorCycleFragment extends LifecycleFragment {

  /**
   * Runs from 0 to 5; values 0 to 4 select a colour and 5 ends the activity.
   */
  public int colorIndex;
  public View colorView;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
    if (!isActivityInvalid()) {
      ActivityTransitions.setImmersiveMode(requireActivity());
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The view is kept across onCreateView calls, so a recreated view keeps its current colour and
    // the toast appears only the first time.
    if (colorView == null) {
      colorView = new View(layoutInflater.getContext());
      applyColor();
      colorView.setFocusable(true);
      colorView.requestFocus();
      colorView.setOnClickListener((View view) -> advanceColor());
      // Posting delays the toast until the view is attached, and the check skips it if the
      // activity became invalid meanwhile.
      colorView.post(
          () -> {
            if (!isActivityInvalid()) {
              Toast.makeText(requireContext(), R.string.kx, Toast.LENGTH_SHORT).show();
            }
          });
    }
    return colorView;
  }

  @Override
  public void onVisibilityChanged(boolean z) {
    if (!isActivityInvalid()) {
      ActivityTransitions.setImmersiveMode(requireActivity());
    }
  }

  public final void applyColor() {
    // The values are the ARGB ints of Android's Color.RED, GREEN, BLUE, WHITE and BLACK; any index
    // outside 0 to 4 leaves the background as it was.
    if (colorIndex == 0) {
      colorView.setBackgroundColor(-65536);
    } else if (colorIndex == 1) {
      colorView.setBackgroundColor(-16711936);
    } else if (colorIndex == 2) {
      colorView.setBackgroundColor(-16776961);
    } else if (colorIndex == 3) {
      colorView.setBackgroundColor(-1);
    } else if (colorIndex == 4) {
      colorView.setBackgroundColor(-16777216);
    }
  }

  public void advanceColor() {
    if (!isActivityInvalid()) {
      colorIndex++;
      applyColor();
      // The fifth tap takes the index from 4 to 5, which applyColor ignores, so black stays on
      // screen while the activity finishes.
      if (colorIndex == 5) {
        requireActivity().finish();
      }
    }
  }
}
