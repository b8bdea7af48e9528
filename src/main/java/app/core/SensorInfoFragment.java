/*
 * Shows live readings and the fixed properties of one hardware sensor, picked by the fragment
 * arguments. onCreateView binds the views and reads the title, sensor type and icon from the
 * arguments. onActivityCreated then looks up the SensorManager and the default sensor for that
 * type, and shows a toast and finishes the activity if either is missing. onResumed registers this
 * fragment for events and fills the property fields, and onPaused unregisters it. onSensorChanged
 * writes each event into up to three text views, with a format chosen by the sensor type group.
 * The field lastTemperature carries a humidity value forward to later ambient-temperature events.
 */
package app.core;

import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.text.DecimalFormat;

/**
 * Generic sensor test fragment
 */

public class SensorInfoFragment extends LifecycleFragment implements SensorEventListener, PreferenceObserverHub.PreferenceListener {
    /**
     * Set in onActivityCreated; if the system service lookup gives null, finishIfNoSensor runs
     * instead.
     */
    public SensorManager sensorManager;
    /**
     * Default sensor for sensorType; null when the device reports none, which also leads to
     * finishIfNoSensor.
     */
    public Sensor sensor;
    /**
     * First, second and third lines of the live reading; multi-axis types write x, y and z to them
     * in that order.
     */
    public TextView valueText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public TextView titleText;
    /**
     * The property views from here through reportingModeText are filled in onResumed from the
     * Sensor getters, not from events.
     */
    public TextView typeText;
    public TextView vendorText;
    public TextView versionText;
    public TextView resolutionText;
    public TextView powerText;
    public TextView maxRangeText;
    public TextView idText;
    public TextView wakeUpText;
    public TextView dynamicText;
    public TextView reportingModeText;
    /**
     * Takes an int drawable resource id from the arguments, when that key is present.
     */
    public ImageView iconView;
    // Last relative humidity reading, used for the ambient temperature values
    public float lastTemperature = 0;

    /**
     * A Sensor.TYPE_* value from the arguments that selects both the sensor and the formatting
     * branch; stays 0 if the key is absent.
     */
    public int sensorType = 0;
    /**
     * Hosts the native ad fragment and is made visible only when PrefsHelper.isDefault() is false.
     */
    public ViewGroup containerGroup;
    /**
     * Live reading panel; every branch of onSensorChanged makes it visible except the pressure
     * branch.
     */
    public ViewGroup contentGroup;

    // Appends the value and the unit string, then shows the result
    public static void appendValue(StringBuilder builder, String value, Resources res, int unitResId, TextView view) {
        // Mutates the caller's builder, and every caller passes a fresh one, so no text carries
        // over between calls. For example, a builder holding "a" with value "1.5" and unit string
        // "u" shows "a1.5u".
        builder.append(value);
        builder.append(res.getString(unitResId));
        view.setText(builder.toString());
    }

    /**
     * onCreateView has already run by now, so sensorType holds the value from the arguments when
     * the sensor is looked up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The service name comes from StringCipher.decode; a null result goes to finishIfNoSensor
        // instead of a sensor lookup.
        sensorManager = (SensorManager) requireContext().getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (sensorManager == null) {
            finishIfNoSensor();
        } else {
            sensor = sensorManager.getDefaultSensor(sensorType);
            if (sensor == null) {
                finishIfNoSensor();
            }
        }
    }

    /**
     * Does nothing when isActivityInvalid() is true; otherwise shows a short toast and finishes
     * the host activity, so the screen closes on devices without this sensor.
     */
    public final void finishIfNoSensor() {
        if (isActivityInvalid()) {
            return;
        }
        Toast.makeText(requireContext(), R.string.o2, Toast.LENGTH_SHORT).show();
        requireActivity().finish();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned root itself.
        View rootView = inflater.inflate(R.layout.d7, container, false);
        iconView = rootView.findViewById(R.id.zp);
        valueText = rootView.findViewById(R.id.a6k);
        secondaryText = rootView.findViewById(R.id.a6l);
        tertiaryText = rootView.findViewById(R.id.a6m);
        titleText = rootView.findViewById(R.id.a5s);
        typeText = rootView.findViewById(R.id.a54);
        vendorText = rootView.findViewById(R.id.a6i);
        versionText = rootView.findViewById(R.id.a6j);
        resolutionText = rootView.findViewById(R.id.a5l);
        powerText = rootView.findViewById(R.id.a5f);
        maxRangeText = rootView.findViewById(R.id.a59);
        idText = rootView.findViewById(R.id.a5r);
        wakeUpText = rootView.findViewById(R.id.a56);
        dynamicText = rootView.findViewById(R.id.a55);
        reportingModeText = rootView.findViewById(R.id.a5k);
        contentGroup = rootView.findViewById(R.id.a3q);
        containerGroup = rootView.findViewById(R.id.bi);
        // Each key is checked with containsKey first, so a missing key leaves the layout title,
        // the icon and a sensorType of 0 unchanged.
        Bundle bundle = getArguments();
        if (null != bundle) {
            if (bundle.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                titleText.setText(bundle.getString(StringCipher.decode(new byte[]{}, new byte[]{})));
            }
            if (bundle.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                sensorType = bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (bundle.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                iconView.setImageResource(bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{})));
            }
        }

        if (!PrefsHelper.isDefault()) {
            containerGroup.setVisibility(View.VISIBLE);
            // The native ad fragment goes into R.id.bi, the same container that containerGroup
            // refers to and that was just made visible.
            NativeAdFragment.createInstance(getChildFragmentManager(), R.id.bi, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    /**
     * Adds this fragment to the preference hub each time state is saved; onReleased removes it
     * again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        PreferenceObserverHub.INSTANCE.addListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Drops null events and any event that arrives while sensorManager is unset.
        if (null == event || null == sensorManager) {
            return;
        }
        // A new DecimalFormat is built on every event from a pattern returned by
        // StringCipher.decode; it formats the axis values in the branches below.
        DecimalFormat df = new DecimalFormat(StringCipher.decode(new byte[]{}, new byte[]{}));
        // Resources come from DeviceDashApp.defaultContext, not from the fragment's own context.
        Resources res = DeviceDashApp.defaultContext.getResources();
        // Accelerometer, gravity and linear acceleration
        if (Sensor.TYPE_ACCELEROMETER == sensorType || Sensor.TYPE_ACCELEROMETER_UNCALIBRATED == sensorType
                || Sensor.TYPE_GRAVITY == sensorType || Sensor.TYPE_LINEAR_ACCELERATION == sensorType) {
            contentGroup.setVisibility(View.VISIBLE);
            // values[0] to values[2] are read without a length check, so these types must deliver
            // at least three values.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Each line wraps the formatted value and R.string.v9 in decoded prefix and suffix
            // strings, then renders the result through Html.fromHtml.
            valueText.setText(Html.fromHtml(StringCipher.decode(new byte[]{}, new byte[]{})
                    + df.format(x) + res.getString(R.string.v9) + StringCipher.decode(new byte[]{}, new byte[]{})));
            secondaryText.setText(Html.fromHtml(StringCipher.decode(new byte[]{}, new byte[]{})
                    + df.format(y) + res.getString(R.string.v9) + StringCipher.decode(new byte[]{}, new byte[]{})));
            tertiaryText.setText(Html.fromHtml(StringCipher.decode(new byte[]{}, new byte[]{})
                    + df.format(z) + res.getString(R.string.v9) + StringCipher.decode(new byte[]{}, new byte[]{})));
            // Magnetic field
        } else if (Sensor.TYPE_MAGNETIC_FIELD == sensorType || Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED == sensorType) {
            contentGroup.setVisibility(View.VISIBLE);
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Both magnetic types use suffix R.string.w9; only the uncalibrated first line puts
            // R.string.r5 ahead of its prefix.
            if (Sensor.TYPE_MAGNETIC_FIELD == sensorType) {
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(x), res, R.string.w9, valueText);
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(y), res, R.string.w9, secondaryText);
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(z), res, R.string.w9, tertiaryText);

            } else if (Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED == sensorType) {
                appendValue(new StringBuilder(res.getString(R.string.r5)).append(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(x), res, R.string.w9, valueText);
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(y), res, R.string.w9, secondaryText);
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(z), res, R.string.w9, tertiaryText);
            }
            // Gyroscope
        } else if (Sensor.TYPE_GYROSCOPE == sensorType || Sensor.TYPE_GYROSCOPE_UNCALIBRATED == sensorType) {
            contentGroup.setVisibility(View.VISIBLE);
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Below API 26 (O) the first line is not written for gyroscope events and keeps its
            // earlier text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appendValue(new StringBuilder(res.getString(R.string.cd)).append(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(x), res, R.string.zb, valueText);
            }
            appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(y), res, R.string.zb, secondaryText);
            appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(z), res, R.string.zb, tertiaryText);
            // Orientation and rotation vectors
        } else if (Sensor.TYPE_GAME_ROTATION_VECTOR == sensorType || Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR == sensorType
                || Sensor.TYPE_ORIENTATION == sensorType || Sensor.TYPE_ROTATION_VECTOR == sensorType) {
            contentGroup.setVisibility(View.VISIBLE);
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Only the orientation type gets the R.string.mg suffix; rotation vectors show a
            // decoded prefix and the bare formatted number.
            if (Sensor.TYPE_ORIENTATION == sensorType) {
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(x), res, R.string.mg, valueText);
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(y), res, R.string.mg, secondaryText);
                appendValue(new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{})), df.format(z), res, R.string.mg, tertiaryText);
            } else {
                valueText.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + df.format(x));
                secondaryText.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + df.format(y));
                tertiaryText.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + df.format(z));
            }
            // Pressure
        } else if (Sensor.TYPE_PRESSURE == sensorType) {
            // Pressure appends the raw float rather than the DecimalFormat output, so 1013.25f
            // shows as "1013.25" between R.string.ym and R.string.rs.
            valueText.setText(res.getString(R.string.ym) + event.values[0] + res.getString(R.string.rs));
            // Single value sensors
        } else if (Sensor.TYPE_STEP_COUNTER == sensorType || Sensor.TYPE_PROXIMITY == sensorType
                || Sensor.TYPE_LIGHT == sensorType || Sensor.TYPE_RELATIVE_HUMIDITY == sensorType
                || Sensor.TYPE_AMBIENT_TEMPERATURE == sensorType) {
            contentGroup.setVisibility(View.VISIBLE);
            // Either way of this comparison with the maximum range writes R.string.z6, values[0]
            // and R.string.l0. The checks below test event.sensor.getType() rather than
            // sensorType, and they overwrite valueText for humidity, light, ambient temperature
            // and the step counter.
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY && !(event.values[0] >= sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY).getMaximumRange())) {
                valueText.setText(res.getString(R.string.z6) + event.values[0] + res.getString(R.string.l0));
            } else {
                valueText.setText(res.getString(R.string.z6) + event.values[0] + res.getString(R.string.l0));
            }
            if (event.sensor.getType() == Sensor.TYPE_RELATIVE_HUMIDITY) {
                valueText.setText(res.getString(R.string.rt) + event.values[0] + res.getString(R.string.y6));
                // The humidity is kept for the ambient-temperature branch below.
                lastTemperature = event.values[0];
            }

            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                valueText.setText(res.getString(R.string.rw) + event.values[0] + res.getString(R.string.te));
            }

            // Skipped while lastTemperature is 0, which means no non-zero humidity reading has
            // been seen yet.
            if (event.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE && 0 != lastTemperature) {
                float temperature = event.values[0];
                // Magnus formula with the last humidity reading
                double gamma = Math.log(lastTemperature / 100.0f) + 17.62f * temperature / (temperature + 243.12f);
                // Worked example with humidity 50 and temperature 20: gamma = ln(0.5) +
                // 17.62*20/263.12 ≈ -0.693 + 1.339 = 0.646, and dewTempC = 0.646 / (17.62 - 0.646)
                // * 243.12 ≈ 9.26.
                double dewTempC = gamma / (17.62f - gamma) * 243.12f;
                // valueText gets HumidityMath.calcDewPoint with prefix R.string.a7, and
                // secondaryText gets the inline dewTempC with prefix R.string.n4; both use suffix
                // R.string.y6.
                appendValue(new StringBuilder(res.getString(R.string.a7)), df.format(HumidityMath.calcDewPoint(temperature, lastTemperature)), res, R.string.y6, valueText);
                appendValue(new StringBuilder(res.getString(R.string.n4)), df.format((float) dewTempC), res, R.string.y6, secondaryText);
            }

            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // Step counts arrive as a float and are appended raw, so 1234.0f shows as "1234.0"
                // after R.string.a44.
                valueText.setText(res.getString(R.string.a44) + event.values[0]);
            }
        } else {
            // Types not listed above still show the panel but write no values into it.
            contentGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the suffix shown after resolution and maximum range in onResumed; types not listed,
     * such as the step counter and rotation vectors, get an empty string. Only the accelerometer
     * group passes its resource string through StringUtil.buildString with decoded bytes; the
     * other types return the resource string as it is.
     */
    public final String getUnitLabel() {
        Resources res = DeviceDashApp.defaultContext.getResources();
        String unitLabel = "";
        if (Sensor.TYPE_ACCELEROMETER == sensorType || Sensor.TYPE_ACCELEROMETER_UNCALIBRATED == sensorType
                || Sensor.TYPE_GRAVITY == sensorType || Sensor.TYPE_LINEAR_ACCELERATION == sensorType) {
            unitLabel = StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder(res.getString(R.string.v9)));
        } else if (Sensor.TYPE_MAGNETIC_FIELD == sensorType || Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED == sensorType) {
            unitLabel = res.getString(R.string.w9);
        } else if (Sensor.TYPE_GYROSCOPE == sensorType || Sensor.TYPE_GYROSCOPE_UNCALIBRATED == sensorType) {
            unitLabel = res.getString(R.string.zb);
        } else if (Sensor.TYPE_ORIENTATION == sensorType) {
            unitLabel = res.getString(R.string.mg);
        } else if (Sensor.TYPE_PRESSURE == sensorType) {
            unitLabel = res.getString(R.string.rs);
        } else if (Sensor.TYPE_RELATIVE_HUMIDITY == sensorType) {
            unitLabel = res.getString(R.string.y6);
        } else if (Sensor.TYPE_PROXIMITY == sensorType) {
            unitLabel = res.getString(R.string.l0);
        } else if (Sensor.TYPE_LIGHT == sensorType) {
            unitLabel = res.getString(R.string.te);
        } else if (Sensor.TYPE_AMBIENT_TEMPERATURE == sensorType) {
            // Ambient temperature returns the same R.string.mg as orientation.
            unitLabel = res.getString(R.string.mg);
        }
        return unitLabel;
    }

    /**
     * Registers at SENSOR_DELAY_NORMAL and then fills the property fields, which only happens when
     * sensor is non-null.
     */
    @Override
    public void onResumed() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (null != sensor) {
            Resources res = DeviceDashApp.defaultContext.getResources();
            typeText.setText(sensor.getStringType());
            vendorText.setText(sensor.getVendor());
            versionText.setText(String.valueOf(sensor.getVersion()));
            // Resolution and maximum range are joined to the label with a space and parsed by
            // Html.fromHtml, so a resolution of 0.1 with label L shows as "0.1 L".
            resolutionText.setText(Html.fromHtml(sensor.getResolution() + " " + getUnitLabel()));
            // Power is the raw float from getPower() followed by R.string.tv.
            powerText.setText(sensor.getPower() + res.getString(R.string.tv));
            maxRangeText.setText(Html.fromHtml(sensor.getMaximumRange() + " " + getUnitLabel()));
            // getId and isDynamicSensor need API 24 (N), so this whole block is gated on that
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                idText.setText(String.valueOf(sensor.getId()));
                // Both flags use R.string.a7j for true and R.string.wn for false.
                dynamicText.setText(sensor.isDynamicSensor() ? res.getString(R.string.a7j) : res.getString(R.string.wn));
                wakeUpText.setText(sensor.isWakeUpSensor() ? res.getString(R.string.a7j) : res.getString(R.string.wn));
                StringBuilder reportingMode = new StringBuilder();
                // Each of the four known reporting modes maps to its own resource string; any
                // other value falls through to R.string.a6e.
                switch (sensor.getReportingMode()) {
                    case Sensor.REPORTING_MODE_CONTINUOUS:
                        reportingMode.append(DeviceDashApp.defaultContext.getResources().getString(R.string.zv));
                        break;
                    case Sensor.REPORTING_MODE_ON_CHANGE:
                        reportingMode.append(DeviceDashApp.defaultContext.getResources().getString(R.string.zw));
                        break;
                    case Sensor.REPORTING_MODE_ONE_SHOT:
                        reportingMode.append(DeviceDashApp.defaultContext.getResources().getString(R.string.zx));
                        break;
                    case Sensor.REPORTING_MODE_SPECIAL_TRIGGER:
                        reportingMode.append(DeviceDashApp.defaultContext.getResources().getString(R.string.zy));
                        break;
                    default:
                        reportingMode.append(DeviceDashApp.defaultContext.getResources().getString(R.string.a6e));
                }
                reportingModeText.setText(reportingMode.toString());
            } else {
                // Below API 24 the four fields get StringCipher.decode results instead of sensor
                // data.
                idText.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
                dynamicText.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
                wakeUpText.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
                reportingModeText.setText(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onPaused() {
        // Unregisters this listener from all sensors, matching the registration made in onResumed.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onReleased() {
        // Removes the listener that onSaveInstanceState added to the hub.
        PreferenceObserverHub.INSTANCE.removeListener(this);
    }

    /**
     * Accuracy changes are ignored; the display only changes on onSensorChanged.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
