/*
 * Fragment that shows live light-sensor readings and offers two buttons that store 0 or 1 in the
 * settings preferences and close the activity. The sensor manager and the light sensor are looked
 * up in onCreate. The listener is registered in onStart and removed in onStop. The view is
 * inflated once and reused through rootView, and onSensorChanged writes each reading into
 * valueView.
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

/**
 * Test of the light sensor.
 */
public class SensorTestFragment2 extends LifecycleFragment implements SensorEventListener {

  public SensorManager sensorManager;
  public Sensor lightSensor;

  public View rootView;
  public TextView valueView;

  @Override
  public void onAttach(Context context) {
    // The context must be a FeatureTestActivity, or this cast throws ClassCastException.
    super.onAttach(context);

    ((FeatureTestActivity) context).setTitle(R.string.t5);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getSystemService can return null; lightSensor then stays null, and onStart and onStop skip
    // the listener.
    sensorManager =
        (SensorManager) requireContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
    if (sensorManager != null) {
      // getDefaultSensor returns null on devices without a light sensor, which also disables
      // registration.
      lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    // rootView is cached, so later calls return the same hierarchy and do not add the click
    // listeners again.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.ht, container, false);
      ImageView imageView = rootView.findViewById(com.applovin.sdk.R.id.image);
      if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Shift the image up in landscape
        imageView.setTranslationY(-DeviceUtils.dpToPxForMetrics(45.0f, getResources().getDisplayMetrics()));
      }
      imageView.setImageResource(R.drawable.pb);
      TextView messageView = rootView.findViewById(com.applovin.sdk.R.id.message);
      messageView.setText(R.string.t6);

      // Kept in a field because onSensorChanged writes each reading into it.
      valueView = rootView.findViewById(R.id.a6g);
      valueView.setVisibility(View.VISIBLE);
      
      rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
        @Override public final void onClick(View view) {
          SensorTestFragment2.this.onOptOut();
        }
      });
      rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
        @Override public final void onClick(View view) {
          SensorTestFragment2.this.onOptIn();
        }
      });
    }
    return rootView;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // For TYPE_LIGHT, values[0] is the illuminance in lux.
    if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
      StringBuilder builder = new StringBuilder().append(event.values[0]);
      StringUtil.setDecodedText(new byte[] {}, new byte[] {}, builder, valueView);
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onStart() {
    super.onStart();
    if (sensorManager != null && lightSensor != null) {
      // Registering in onStart and unregistering in onStop limits sensor updates to the time the
      // fragment is started.
      sensorManager.registerListener(SensorTestFragment2.this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (sensorManager != null && lightSensor != null) {
      // unregisterListener with only the listener removes it from every sensor it was registered
      // for.
      sensorManager.unregisterListener(SensorTestFragment2.this);
    }
  }

  public void onOptOut() {
    // apply queues the preference write without blocking the UI thread.
    SettingsPrefs.instance.prefs.edit()
            .putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0)
            .apply();
    // requireActivity throws when the fragment has no activity, so the isActivityInvalid guard
    // runs first.
    if (!isActivityInvalid()) {
      requireActivity().finish();
    }
  }

  public void onOptIn() {
    SettingsPrefs.instance.prefs.edit()
            .putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1)
            .apply();
    // Same guard as in onOptOut before finishing the activity.
    if (!isActivityInvalid()) {
      requireActivity().finish();
    }
  }
}
