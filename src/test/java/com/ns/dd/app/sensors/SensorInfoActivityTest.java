package com.ns.dd.app.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import com.ns.device.info.dashboard.R;

import app.core.SensorInfoFragment;

@RunWith(RobolectricTestRunner.class)
public class SensorInfoActivityTest {

    /**
     * A light sensor on the device, its page opened as the sensor list opens it (name, type and icon extras):
     * the page asks for the sensor service under its hidden name, finds none and says so, then finishes.
     */
    @Test
    public void sensorPageStopsAtTheHiddenSensorServiceName() {
        Context app = RuntimeEnvironment.getApplication();
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(light);

        Intent intent = new Intent(app, SensorInfoActivity.class);
        intent.putExtra("", "Light");
        intent.putExtra("", Sensor.TYPE_LIGHT);
        intent.putExtra("", R.drawable.ko);
        SensorInfoActivity activity = Robolectric.buildActivity(SensorInfoActivity.class, intent).create().start().get();
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.o2), ShadowToast.getTextOfLatestToast());
    }

    /** A humidity reading on a device with no proximity sensor (the page given the sensor service): it shows the humidity. */
    @Test
    public void humidityReadingWithoutProximitySensorIsShown() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager manager = app.getSystemService(SensorManager.class);
        Sensor humidity = ShadowSensor.newInstance(Sensor.TYPE_RELATIVE_HUMIDITY);
        shadowOf(manager).addSensor(humidity);

        Intent intent = new Intent(app, SensorInfoActivity.class);
        intent.putExtra("", Sensor.TYPE_RELATIVE_HUMIDITY);
        SensorInfoActivity activity = Robolectric.buildActivity(SensorInfoActivity.class, intent).create().start().get();
        SensorInfoFragment page = (SensorInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.applovin.sdk.R.id.content);
        page.sensorManager = manager;
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(humidity).setValues(new float[]{40f}).setTimestamp(1).build();
        page.onSensorChanged(event);
        assertEquals(app.getString(R.string.rt) + 40.0f + app.getString(R.string.y6), page.valueText.getText().toString());
    }
}
