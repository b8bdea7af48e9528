/*
 * Screen for a proximity sensor test. It looks up the default proximity sensor, listens to it only
 * between onStart and onStop, and swaps an image depending on the reading. The two buttons store 0
 * or 1 in shared preferences and then close the host activity. The view is inflated once and
 * reused when the fragment's view is recreated.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class SensorTestFragment extends LifecycleFragment implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    public ImageView image;
    public View rootView;

    public SensorTestFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // The super call comes first. The host context is then cast to FeatureTestActivity to set
        // the title, so attaching to any other context type throws ClassCastException.
        super.onAttach(context);
        ((FeatureTestActivity) context).setTitle(R.string.n7);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this lookup yields null, sensor stays null, and onStart and onStop skip registration.
        sensorManager = (SensorManager) requireContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (sensorManager != null) {
            // getDefaultSensor returns null on devices without a proximity sensor; onStart and
            // onStop check for this.
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and cached in rootView; later calls return the same view,
        // so the listeners and image setup are not repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ht, container, false);

            TextView mssage = rootView.findViewById(com.applovin.sdk.R.id.message);
            mssage.setText(R.string.n8);

            image = rootView.findViewById(com.applovin.sdk.R.id.image);
            image.setImageResource(R.drawable.p8);

            // In landscape the image is shifted up by 50dp converted to pixels for the current
            // display metrics; for example, this is 100 px at density 2.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                image.setTranslationY(-DeviceUtils.dpToPxForMetrics(50.0F, getResources().getDisplayMetrics()));
            }

            rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onFirstOptionSelected();
                }
            });
            rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onSecondOptionSelected();
                }
            });
        }
        return rootView;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // A reading beyond 4 in either direction shows p8, the initial image, and a reading
            // from -4 to 4 shows p9; for example 5.0 gives p8 and 0.0 gives p9.
            if (sensorEvent.values[0] < -4f || sensorEvent.values[0] > 4f) {
                image.setImageResource(R.drawable.p8);
            } else {
                image.setImageResource(R.drawable.p9);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (sensorManager != null && sensor != null) {
            // Registering in onStart and unregistering in onStop keeps sensor callbacks limited to
            // the time the fragment is started.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sensorManager != null && sensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void onFirstOptionSelected() {
        // Stores 0 under the decoded key; apply writes asynchronously. finish is skipped when
        // isActivityInvalid reports true.
        SettingsPrefs.instance.prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).apply();
        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }

    public void onSecondOptionSelected() {
        // Same as the first option, but stores 1 under the decoded key.
        SettingsPrefs.instance.prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1).apply();
        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }
}
