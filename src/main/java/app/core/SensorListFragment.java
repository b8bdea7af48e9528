/*
 * Fragment that shows the device's sensors in a RecyclerView. On first view creation it inflates
 * the layout and loads the sensor list on a worker thread. It then posts an AdapterUpdater to the
 * main thread to bind the list and the count view. Tapping a row opens SensorInfoActivity for that
 * sensor.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.sensors.SensorInfoActivity;
import com.ns.device.info.dashboard.R;

import java.util.List;
import core.DeviceInfo;
import core.SensorInfo;
import core.ActivityLauncher;

public class SensorListFragment extends AbstractNamedBase {

    public View rootView;

    @SuppressLint("")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and returned as-is on later calls, so the layout
        // is inflated and the list loaded once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hb, container, false);
            final RecyclerView recyclerView = rootView.findViewById(R.id.xb);
            final TextView countView = rootView.findViewById(R.id.zo);
            new Thread(new Runnable() {
               @Override public void run() {
                   // Runs off the main thread, so the sensor query does not block the UI.
                   final List<SensorInfo> sensorList = DeviceInfo.getSensorList();
                   // If isActivityInvalid reports true once loading finishes, the list is dropped
                   // and the views stay untouched.
                   if (isActivityInvalid()) {
                       return;
                   }

                   // the list is handed to the views on the main thread
                   ThreadUtils2.runOnMainThread(new AdapterUpdater(SensorListFragment.this, countView, sensorList, recyclerView));
               }
            }).start();
        }
        return rootView;
    }

    @Override
    public String label() {
        // Label text is read from a string resource through the application-wide context rather
        // than this fragment's.
        return DeviceDashApp.appContext.getString(R.string.a2i);
    }

    /**
     * Adapter over the loaded sensor list, with one SensorViewHolder per row and the list size as
     * the row count.
     */
    public class SensorAdapter extends RecyclerView.Adapter  {

        public final LayoutInflater inflater;
        /**
         * Resource string compared against each sensor's title; a title equal to it counts as a
         * placeholder.
         */
        public String placeholder = DeviceDashApp.appContext.getString(R.string.a6e);
        public List<SensorInfo> items;

        public SensorAdapter(List<SensorInfo> items) {
            inflater = LayoutInflater.from(getContext());
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new SensorViewHolder(inflater.inflate(R.layout.du, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final SensorViewHolder vh = (SensorViewHolder) viewHolder;
            final SensorInfo item = items.get(i);
            // A placeholder title is replaced by the sensor name. For example, such a title with
            // the name "Gyro" shows "Gyro" in both the title and value views.
            if (placeholder.equals(item.title)) {
                vh.title.setText(item.name);
            } else {
                vh.title.setText(item.title);
            }
            vh.subtitle.setText(item.subtitle);
            vh.value.setText(item.name);
            vh.unit.setText(item.unit);
            vh.extra.setText(item.extra);
            vh.icon.setImageResource(item.iconRes);
        }

        @Override public int getItemCount() {
            return items.size();
        }

        public class SensorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView title;
            public TextView subtitle;
            public TextView value;
            public TextView unit;
            public TextView extra;
            public ImageView icon;
            public SensorViewHolder(View v) {
                super(v);
                title = v.findViewById(R.id.zq);
                subtitle = v.findViewById(R.id.a7d);
                value = v.findViewById(R.id.zr);
                unit = v.findViewById(R.id.a7w);
                extra = v.findViewById(R.id.zs);
                icon = v.findViewById(com.applovin.sdk.R.id.icon);
                v.setOnClickListener(this);
            }

            /**
             * Reads the sensor at this holder's current adapter position, so a tap opens the row's
             * present item even after the list shifts.
             */
            @Override public void onClick(View view) {
                final SensorInfo info = items.get(getAdapterPosition());
                final Context context = view.getContext();
                final Intent intent = new Intent(context, SensorInfoActivity.class);
                // The sensor's name, type and icon resource travel to SensorInfoActivity as three
                // intent extras.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info.name);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info.type);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info.iconRes);
                // Without a host activity there is nothing to launch from, so the tap ends in an
                // IllegalStateException that names this fragment.
                if (getActivity() == null) {
                    throw new IllegalStateException(StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(SensorListFragment.this)));
                }
                ActivityLauncher.startForResult(getActivity(), intent, -1, null);
            }
        }
    }
}
