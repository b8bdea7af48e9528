/*
 * Runs a volume-down key test screen: pressing the key swaps the image to one drawable and
 * vibrates for 400 ms, and releasing the key restores the other drawable. Two buttons write 0 or 1
 * under one preference key in the shared settings, then finish the host activity. The view is
 * inflated once and cached in rootView, and the vibrator is looked up at the end of that first
 * inflation, so key handling depends on onCreateView having run.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class FeatureTestFragment2 extends LifecycleFragment {

    public ImageView imageView;
    public Vibrator vibrator;
    public View rootView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only volume down is consumed; any other key returns false so the caller can handle it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                handled = true;
                // imageView is set only in onCreateView, so a key press before the view exists
                // throws NullPointerException.
                imageView.setImageResource(R.drawable.pg);
                // Vibration is skipped when the service lookup returned null or the hardware has
                // none.
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(400L);
                }
                break;
        }

        if (handled) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                handled = true;
                imageView.setImageResource(R.drawable.pf);
                break;
        }

        if (handled) {
            return true;
        }

        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast ties this fragment to FeatureTestActivity; any other host throws
        // ClassCastException.
        FeatureTestActivity mainActivity = (FeatureTestActivity) context;
        mainActivity.setTitle(R.string.a73);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating only on the first call keeps the same view, click listeners and vibrator
        // across later calls.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.ht, container, false);

            // configure the message
            TextView message = ((TextView) rootView.findViewById(com.applovin.sdk.R.id.message));
            message.setText(R.string.a74);

            this.imageView = ((ImageView) rootView.findViewById(com.applovin.sdk.R.id.image));
            // In landscape the image is raised by 60 dp, converted to pixels with the current
            // display metrics.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                float dp = DeviceUtils.dpToPxForMetrics(60.0f, getResources().getDisplayMetrics());
                imageView.setTranslationY(-dp);
            }
            imageView.setImageResource(R.drawable.pf);

            this.rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FeatureTestFragment2.this.onDisableClicked();
                }
            });

            this.rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FeatureTestFragment2.this.onEnableClicked();
                }
            });

            this.vibrator = (Vibrator) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return rootView;
    }

    public void onDisableClicked() {
        SharedPreferences prefs = SettingsPrefs.instance.prefs;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // finishing right after it does not lose the value.
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        edit.apply();

        // The activity is finished only when isActivityInvalid reports false.
        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }

    public void onEnableClicked() {
        SharedPreferences prefs = SettingsPrefs.instance.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        // Same steps as onDisableClicked, but stores 1.
        edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        edit.apply();

        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }
}
