/*
 * Plays the device's default ringtone while the fragment is visible and offers two buttons, each
 * storing 0 or 1 in preferences and closing the host activity. The player is prepared in onCreate,
 * started in onStart, paused in onStop and released in onDestroy. The inflated view is cached, so
 * a recreated view reuses it.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class RingtoneFragment extends LifecycleFragment {
  public MediaPlayer player;
  public View rootView;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    ((FeatureTestActivity) context).setTitle(R.string.tc);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    player = new MediaPlayer();
    try {
      // A freshly created player is not playing, so the source is always set here.
      if (!player.isPlaying()) {
        player.setDataSource(requireContext(),
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        player.prepare();
      }
    } catch (Exception e) {
      // Failures are only reported; the player is kept, and later lifecycle calls still reach it
      // inside their own try blocks.
      Analytics.reportException(e);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated only once; later calls return the same view, with its listeners and landscape
    // offset already applied.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.ht, container, false);
      ImageView imageView = rootView.findViewById(com.applovin.sdk.R.id.image);
      // In landscape, the image is moved up by the pixel value of 40 dp for the current display
      // metrics.
      if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        imageView.setTranslationY(
            -DeviceUtils.dpToPxForMetrics(40.0F, getResources().getDisplayMetrics()));
      }
      imageView.setImageResource(R.drawable.pd);
      ((TextView) rootView.findViewById(com.applovin.sdk.R.id.message)).setText(R.string.td);

      rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Writes 0 for this button, while the other button writes 1 under the same decoder call;
          // apply saves asynchronously.
          SettingsPrefs.instance.prefs.edit()
              .putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0)
              .apply();
          // Finishing is skipped when isActivityInvalid reports true, since requireActivity throws
          // once the fragment has no activity.
          if (!isActivityInvalid()) {
            requireActivity().finish();
          }
        }
      });

      rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          SettingsPrefs.instance.prefs.edit()
              .putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1)
              .apply();
          if (!isActivityInvalid()) {
            requireActivity().finish();
          }
        }
      });
    }
    return rootView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Nulling player after release keeps onStart and onStop from calling into a released player.
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  @Override public void onStart() {
    super.onStart();
    if (player != null) {
      try {
        // Any exception from start is ignored, so playback problems do not interrupt the
        // lifecycle.
        player.start();
      } catch (Exception ignored) {
      }
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (player != null) {
      try {
        // pause keeps the playback position, so the next onStart resumes rather than restarts.
        player.pause();
      } catch (Exception ignored) {
      }
    }
  }
}
