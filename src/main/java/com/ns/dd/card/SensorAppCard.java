/*
 * Checks which sensors, and one system feature, the device has, and records each answer as a label
 * and yes/no string pair. Outside edit mode, the constructor starts a background job that fills
 * featureItems and sensorItems. When that job finishes, it posts a SensorsLoadedTask holding this
 * card to the main thread. PairAdapter renders label/value pairs from its own items list into the
 * ListView and reuses rows through a ViewHolder tag. setSensorCardClick attaches a listener to one
 * inner view.
 */
package com.ns.dd.card;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import core.SensorsLoadedTask;
import core.StringDecoder;
import app.core.ThreadUtils2;

public class SensorAppCard extends LinearLayout {

    /**
     * Holds the number of sensors listed under TYPE_ALL. It is volatile because the background job
     * writes it and other threads may read it.
     */
    public volatile int sensorCount = 0;
    public boolean sensorsLoaded;

    /**
     * These are plain ArrayLists filled only by the background job. Reading them before
     * SensorsLoadedTask runs can race with those writes.
     */
    public final List<Pair<String, String>> featureItems = new ArrayList<>();
    public final List<Pair<String, String>> sensorItems = new ArrayList<>();
    /**
     * The adapter is built during field initialisation and starts with an empty list.
     */
    public final PairAdapter adapter = new PairAdapter(getContext());

    public final TextView titleText;
    public final ImageView iconView;

    public SensorAppCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.bz, this);

        // With clipping off, child views may draw outside the card's padding and bounds.
        setClipToPadding(false);
        setClipChildren(false);

        // In the layout editor's preview, no sensor work is started.
        if (!isInEditMode()) {
            // Sensors are queried off the main thread; the result is handed back on the main thread.
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    // The service name is decoded at runtime. If getSystemService returns null,
                    // both lists stay empty and SensorsLoadedTask is never posted.
                    SensorManager sensorManager = (SensorManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (sensorManager != null) {
                        List<Sensor> deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                        sensorCount = deviceSensors.size();

                        // The feature name is also decoded at runtime, and its result becomes the
                        // first feature row.
                        boolean hasFeature = getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The yes and no strings are resolved once and reused for every row.
                        String yes = getContext().getString(R.string.a4s);
                        String no = getContext().getString(R.string.x3);
                        featureItems.add(new Pair<>(getContext().getString(R.string.wa), hasFeature ? yes : no));

                        // getDefaultSensor returns null when no sensor of that type exists. This
                        // adds two rows to featureItems and ten to sensorItems, in a fixed order.
                        boolean hasGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
                        featureItems.add(new Pair<>(getContext().getString(R.string.a1r), hasGyroscope ? yes : no));

                        boolean hasLightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a1w), hasLightSensor ? yes : no));

                        boolean hasAccelerometers = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a1h), hasAccelerometers ? yes : no));

                        boolean hasMagneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a1z), hasMagneticField ? yes : no));

                        boolean hasPressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a26), hasPressureSensor ? yes : no));

                        boolean hasProximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a27), hasProximitySensor ? yes : no));

                        boolean hasTemperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a2d), hasTemperatureSensor ? yes : no));

                        boolean hasGravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a1q), hasGravitySensor ? yes : no));

                        boolean hasLinearAcceleration = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a1x), hasLinearAcceleration ? yes : no));

                        boolean hasRotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a29), hasRotationVector ? yes : no));

                        boolean hasHumiditySensor = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY) != null;
                        sensorItems.add(new Pair<>(getContext().getString(R.string.a28), hasHumiditySensor ? yes : no));

                        // The task is posted last, so every pair already exists when it runs on
                        // the main thread.
                        ThreadUtils2.runOnMainThread(new SensorsLoadedTask(SensorAppCard.this));
                    }

                }
            });
        }

        titleText = findViewById(R.id.zo);

        ListView list = findViewById(R.id.r1);
        // The adapter shows its own items list, not featureItems or sensorItems.
        list.setAdapter(adapter);

        iconView = findViewById(R.id.ob);
    }


    /**
     * Caches a row's two TextViews so that a recycled row needs no more findViewById calls.
     */
    public static class ViewHolder {
        public TextView labelText, valueText;
        public View rowView;

        public ViewHolder(View rowView) {
            this.rowView = rowView;
            labelText = rowView.findViewById(R.id.ji);
            valueText = rowView.findViewById(R.id.jh);
        }
    }

    public static class PairAdapter extends BaseAdapter {

        public final List<Pair<String, String>> items = new ArrayList<>();
        public final LayoutInflater inflater;

        public PairAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and tagged only when there is no view to recycle. A recycled
            // view must come from this adapter so that its tag is a ViewHolder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dn, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            Pair<String, String> dataItem = items.get(position);
            holder.labelText.setText(dataItem.first);
            holder.valueText.setText(dataItem.second);
            // rowView is the same view as convertView, whether that view is new or recycled.
            return holder.rowView;
        }

    }


    /**
     * The listener goes on the inner view zt, not on the card itself.
     */
    public void setSensorCardClick(OnClickListener cardClickListnter) {
        View bigCard = findViewById(R.id.zt);
        bigCard.setOnClickListener(cardClickListnter);
    }
}
