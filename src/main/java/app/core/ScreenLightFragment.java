/*
 * Full-screen light. On create it hides the action bar, raises window brightness to maximum and
 * enters immersive mode, and it shows a single ScreenLightView. The first tap swaps the black and
 * white colours and tags the view with itself. A later tap sees that tag and finishes the
 * activity. Visibility changes reapply immersive mode.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ns.device.info.dashboard.R;

public class ScreenLightFragment extends LifecycleFragment {
  public ScreenLightView lightView;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final AppCompatActivity activity = (AppCompatActivity) requireActivity();

    final androidx.appcompat.app.ActionBar bar = activity.getSupportActionBar();
    if (bar != null) {
      bar.hide();
    }

    final Window window = activity.getWindow();
    final WindowManager.LayoutParams params = window.getAttributes();
    // 1.0 is the top of the 0 to 1 brightness range and overrides the system brightness for this
    // window only.
    params.screenBrightness = 1.0F;
    window.setAttributes(params);

    // The validity check keeps requireActivity from being reached when the activity is no longer
    // usable.
    if (!isActivityInvalid()) {
      ActivityTransitions.setImmersiveMode(requireActivity());
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // The view is built on the first call only; later calls return the same view with its colours
    // and tag intact.
    if (lightView == null) {
      lightView = new ScreenLightView(inflater.getContext());
      lightView.setFocusable(true);
      lightView.requestFocus();
      lightView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(final View v) {
          ScreenLightFragment.this.toggleColor();
        }
      });
      // Posting defers the toast until the view is attached; the check skips it if the activity
      // has become invalid by then.
      lightView.post(new Runnable() {
        @Override
        public final void run() {
          if (!ScreenLightFragment.this.isActivityInvalid()) {
            Toast.makeText(ScreenLightFragment.this.requireContext(), R.string.kx, Toast.LENGTH_SHORT).show();
          }
        }
      });
    }
    return lightView;
  }

  /**
   * Immersive mode is reapplied on every visibility change, since leaving and returning can bring
   * the system bars back.
   */
  @Override
  public void onVisibilityChanged(final boolean isVisible) {
    if (!isActivityInvalid()) {
      ActivityTransitions.setImmersiveMode(requireActivity());
    }
  }

  public void toggleColor() {
    if (!isActivityInvalid()) {
      // The tag is the view itself only after one colour swap, so it marks that the first tap has
      // already happened.
      final Object current = lightView.getTag();
      final Object lightViewRef = lightView;
      if (current == lightViewRef) {
        // second tap: finish the activity
        requireActivity().finish();
      } else {
        // -16777216 is opaque black (0xFF000000) and -1 is opaque white (0xFFFFFFFF). Background
        // and paint always get opposite colours, so drawing stays visible on either background.
        if (lightView.backgroundColor == -16777216) {
          lightView.backgroundColor = -1;
          lightView.paint.setColor(-16777216);
        } else {
          lightView.backgroundColor = -16777216;
          lightView.paint.setColor(-1);
        }
        lightView.invalidate();
        // Setting the tag after the swap makes the next tap take the finish branch instead of
        // swapping again.
        lightView.setTag(lightView);
      }
    }
  }
}
