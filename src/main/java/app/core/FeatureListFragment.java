/*
 * Shows a grid of hardware test entries, each a FeatureItem whose int status is read from
 * SettingsPrefs and drawn as an icon. onCreateView builds the item list from the device type, API
 * level, sensors and system features, then attaches a FeatureAdapter and, on API 23 and above, a
 * BiometricPrompt. Tapping a row maps the item's key to a screen and launches it through
 * FeatureTestActivity. Two keys take other paths: one opens the biometric prompt, and one needs a
 * permission first, with the result coming back through onRequestPermissionsResult. Preference
 * changes arrive in onSharedPreferenceChanged, which reloads the matching item's status and
 * redraws its row.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.FeatureTestActivity;
import com.ns.dd.app.SDBenchActivity;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The fragment instance itself is the listener for both preference sources, so the instance added
 * in onCreate is the one onDestroy removes.
 */
public class FeatureListFragment extends AbstractNamedBase implements SharedPreferences.OnSharedPreferenceChangeListener, PreferenceObserverHub.PreferenceListener {


    public RecyclerView recyclerView;
    public FeatureAdapter adapter;
    /**
     * Built only on API 23 and above in onCreateView; on older versions it stays null, and so does
     * promptInfo.
     */
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;

    /**
     * One list is shared by the adapter, the span lookup and the preference callback. Indexes in
     * it are adapter positions, so its order is the on-screen order.
     */
    public List<FeatureItem> items = new ArrayList<>();

    public final void refreshStatus() {
        if (!PrefsHelper.isDefault()) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so callbacks stop once the fragment is gone.
        // This runs before onCreateView, so a change can arrive while adapter is still null;
        // onSharedPreferenceChanged checks for that.
        SettingsPrefs.instance.prefs.registerOnSharedPreferenceChangeListener(this);
        PreferenceObserverHub.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SettingsPrefs.instance.prefs.unregisterOnSharedPreferenceChangeListener(this);
        PreferenceObserverHub.INSTANCE.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.he, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.ya);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only when the layout gives the RecyclerView a
        // GridLayoutManager; any other manager keeps its default spans.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new SpanSizeLookup((GridLayoutManager) layoutManager));
        }

        List<FeatureItem> list = items;
        boolean isTv = DeviceUtils.isTelevision();
        SettingsPrefs prefs = SettingsPrefs.instance;
        // The fragment keeps items when its view is recreated, for example on return from the back
        // stack. Without this clear, every rebuild would append a second copy of each entry.
        list.clear();

        if (requireActivity().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each entry takes its status from an int preference, with 2 when the key is absent.
            // That is the value onBindViewHolder draws with its third status icon.
            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.ko, getString(R.string.hm), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        }

        // Added with no condition, like the three entries after the sensor block, so these appear
        // on every device.
        list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.m_, getString(R.string.mx), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        // TVs skip every entry guarded by !isTv. The list length and all later positions therefore
        // differ between TVs and other devices.
        if (!isTv) {
            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.lr, getString(R.string.n9), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));

            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.lq, getString(R.string.n7), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        }

        // Needs both API 23 and a system feature. That is the same API bound used for building the
        // BiometricPrompt further down.
        if (!isTv && Build.VERSION.SDK_INT >= 23 && requireActivity().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.lv, getString(R.string.ql), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        }

        if (!isTv && requireActivity().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.lw, getString(R.string.qq), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        }

        if (!isTv) {
            // Either a null service or a null result from getDefaultSensor, when the device lacks
            // that sensor type, leaves this entry out.
            SensorManager sensorManager = (SensorManager) requireActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (sensorManager != null && sensorManager.getDefaultSensor(2) != null) {
                list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.mc, getString(R.string.t5), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
            }
        }

        list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.nr, getString(R.string.tc), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));

        list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.n2, getString(R.string.i0), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));

        list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.o6, getString(R.string.a6w), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));

        // Left out on devices that DeviceUtils marks as low-RAM, even when the system feature is
        // present.
        if (requireActivity().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !DeviceUtils.isLowRamDevice) {
            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ob, getString(R.string.a7d), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        }


        if (!isTv) {
            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.o8, getString(R.string.a75), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));

            list.add(new FeatureItem(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.o7, getString(R.string.a73), prefs.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)));
        }

        // The adapter reads items directly instead of keeping its own copy, so it is attached only
        // once the list is complete.
        adapter = new FeatureAdapter();

        recyclerView.setAdapter(adapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // AuthCallback methods run on this new single-thread executor, not on the main thread,
            // so they must not touch views directly.
            biometricPrompt = new BiometricPrompt(requireActivity(), Executors.newSingleThreadExecutor(), new AuthCallback());
            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
            builder.setTitle(getString(R.string.ql));
            builder.setSubtitle(getString(R.string.yc));
            builder.setDescription(getString(R.string.yb));
            // PromptInfo.Builder.build() throws when no negative button text is set and device
            // credentials are not allowed, so this text must stay.
            builder.setNegativeButtonText(getString(android.R.string.cancel));
            promptInfo = builder.build();
        }
        refreshStatus();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView statusText = view.findViewById(R.id.a2n);
        // onViewCreated runs after onCreateView, so adapter is already set. The count shown is the
        // number of entries left for this device after the filtering above.
        statusText.setText(getString(R.string.a5i, adapter.getItemCount()));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (PrefsHelper.isDefault() && !isActivityInvalid()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the one the row click handler passes to requestPermissions; any other
        // code is ignored.
        switch (requestCode) {
            case 1: {
                if (PermissionUtils.allGranted(grantResults)) {
                    // Same launch and extras as the click handler's path when permission is
                    // already held, so the screen opens the same way in both cases.
                    Intent intent = new Intent(getActivity(), SDBenchActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.s7));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    startActivity(intent);
                } else {
                    // After a denial the dialog appears only if the permission check still fails;
                    // the case returns either way.
                    if (!PermissionUtils.hasAnyPermissionInFragment(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DialogUtils.showMessageDialog(this, R.string.v2, R.string.a48);
                    }
                }
                return;
            }
            default:
                break;
        }
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every item is scanned, and each one whose name equals the key gets its status reloaded,
        // with 2 as the default. Position keeps only the last match, so when names repeat, only
        // that row is redrawn.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            FeatureItem item = items.get(i);
            if (key.equals(item.name)) {
                item.status = SettingsPrefs.instance.prefs.getInt(item.name, 2);
                position = i;
            }
        }

        // adapter is null until onCreateView runs, and position stays -1 when the key belongs to
        // no item, such as an unrelated preference; either case skips the notify.
        if (adapter != null && position != -1) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public String label() {
        // The title comes from DeviceDashApp.appContext instead of the fragment's own getString,
        // which needs the fragment attached to a context.
        return DeviceDashApp.appContext.getString(R.string.a5h);
    }


    /**
     * name is the preference key that onSharedPreferenceChanged reads, and the value the bind and
     * click handlers compare against. status values 0, 1 and 2 each select an icon in
     * onBindViewHolder.
     */
    public static class FeatureItem {
        public String name;
        public int iconRes;
        public String title;
        public int status;

        public FeatureItem() {

        }

        public FeatureItem(String name, int iconRes, String title, int status) {
            this.name = name;
            this.iconRes = iconRes;
            this.title = title;
            this.status = status;
        }
    }

    /**
     * Reads the fragment's items list on every call, so any change to that list needs a notify
     * call before the grid matches it.
     */
    public class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public LayoutInflater inflater;

        @Override
        public int getItemViewType(int position) {
            FeatureItem item = items.get(position);
            return 0;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FeatureItem item = items.get(position);
            FeatureViewHolder holder = (FeatureViewHolder) viewHolder;
            // A recycled holder keeps the visibility and image set by its previous row, so both
            // are reset on every bind.
            holder.extraText.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            // Two keys get a fixed icon whatever their status. Every other item's icon follows its
            // status, and a status outside 0 to 2 keeps the image left from the holder's previous
            // binding.
            if (item.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                holder.statusIcon.setImageResource(R.drawable.lp);
            } else if (item.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                holder.statusIcon.setImageResource(R.drawable.o2);
            } else {
                switch (item.status) {
                    case 0:
                        holder.statusIcon.setImageResource(R.drawable.nw);
                        break;
                    case 1:
                        holder.statusIcon.setImageResource(R.drawable.nx);
                        break;
                    case 2:
                        holder.statusIcon.setImageResource(R.drawable.nv);
                        break;
                }
            }
            holder.titleText.setText(item.title);
            holder.iconView.setImageResource(item.iconRes);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Created once from the first parent's context and reused for every later holder.
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }

            if (viewType == 1) {
                View v = inflater.inflate(R.layout.dy, viewGroup, false);
                return new SeparatorViewHolder(v);
            }

            View v = inflater.inflate(R.layout.dx, viewGroup, false);
            return new FeatureViewHolder(v);
        }

        public class SeparatorViewHolder extends RecyclerView.ViewHolder {

            public SeparatorViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class FeatureViewHolder extends RecyclerView.ViewHolder implements
                View.OnClickListener {

            public ImageView statusIcon;
            public TextView titleText;
            public TextView extraText;
            public ImageView iconView;

            public FeatureViewHolder(View itemView) {
                super(itemView);
                statusIcon = (ImageView) itemView.findViewById(R.id.a1e);
                titleText = (TextView) itemView.findViewById(R.id.tx);
                iconView = (ImageView) itemView.findViewById(R.id.icon);
                extraText = (TextView) itemView.findViewById(R.id.text);
                // The holder handles its own clicks and looks up the item by adapter position at
                // click time, so a rebound holder always acts on the row it currently shows.
                itemView.setOnClickListener(this);
            }


            @Override
            public void onClick(View view) {
                FeatureItem item = items.get(getAdapterPosition());
                // This key opens the biometric prompt built in onCreateView, and the outcome is
                // reported to AuthCallback; every other key goes through the mapping below.
                if (item.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    biometricPrompt.authenticate(promptInfo);
                } else {
                    Context ctx = view.getContext();
                    String name = item.name;
                    // Map the item key to the screen it opens
                    int index = -1;
                    // hashCode picks a candidate case and equals confirms it, so a different key
                    // with the same hash is never taken as a match. Keys that match no case keep
                    // index at -1 and reach the empty default. The index numbers do not follow
                    // hash order: hash 45850681 gives 6, while 398850448 gives 5.
                    switch (name.hashCode()) {
                        case -2029703565:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        case -1639707159:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case -1180029278:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case -630477190:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 3;
                            }
                            break;
                        case 16720677:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 4;
                            }
                            break;
                        case 45850681:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 6;
                            }
                            break;
                        case 398850448:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 5;
                            }
                            break;
                        case 835851173:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 7;
                            }
                            break;
                        case 930348703:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 8;
                            }
                            break;
                        case 1872862451:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 9;
                            }
                            break;
                        case 2012622825:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 10;
                            }
                            break;
                        case 2067460929:
                            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 11;
                            }
                            break;
                        default:
                            break;
                    }

                    // Arrow cases do not fall through, so each index launches exactly one screen.
                    switch (index) {
                        case 0 -> {
                            FeatureTestActivity.launch(ctx, SensorTestFragment2.class);
                        }

                        case 1 -> {
                            FeatureTestActivity.launch(ctx, FeatureTestFragment.class);
                        }

                        case 2 -> {
                            FeatureTestActivity.launch(ctx, WifiTestScreen.class);
                        }

                        case 3 -> {
                            FeatureTestActivity.launch(ctx, BatteryTestScreen.class);
                        }

                        case 4 -> {
                            FeatureTestActivity.launch(ctx, VibrationTestScreen.class);
                        }

                        case 5 -> {
                            FeatureTestActivity.launch(ctx, RingtoneFragment.class);
                        }

                        case 6 -> {
                            // When the permission is already held, the bench screen starts at
                            // once. Otherwise a request goes out with code 1, and
                            // onRequestPermissionsResult finishes the launch after a grant.
                            if (PermissionUtils.hasPermissions(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                Intent intent = new Intent(getActivity(), SDBenchActivity.class);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.s7));
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                startActivity(intent);
                            } else {
                                requestPermissions(new String[]{}, 1);
                            }
                        }

                        case 7 -> {
                            FeatureTestActivity.launch(ctx, FeatureTestFragment2.class);
                        }

                        case 8 -> {
                            FeatureTestActivity.launch(ctx, WifiToggleFragment.class);
                        }

                        case 9 -> {
                            FeatureTestActivity.launch(ctx, SensorTestFragment.class);
                        }

                        case 10 -> {
                            FeatureTestActivity.launch(ctx, FeatureTestFragment3.class);
                        }

                        case 11 -> {
                            FeatureTestActivity.launch(ctx, FeatureMenuFragment.class);
                        }

                        default -> {
                        }
                    }


                }
            }

        }
    }


    /**
     * Its methods run on the single-thread executor passed to BiometricPrompt, so the saveValueOne
     * writes happen off the main thread.
     */
    public class AuthCallback extends BiometricPrompt.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Error code 13 is stored as 2 and every other error as 0, which keeps errors apart
            // from the success value 1.
            if (errorCode == 13) {
                SettingsPrefs.instance.saveValueOne(2);
            } else
                SettingsPrefs.instance.saveValueOne(0);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            // onAuthenticationFailed is not overridden, so a rejected attempt that leaves the
            // prompt open saves nothing. Only a success or an error writes a value.
            SettingsPrefs.instance.saveValueOne(1);
        }

    }

    /**
     * Gives every position a span size of 1, so each item fills one grid cell and the column count
     * comes from the GridLayoutManager alone.
     */
    public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public final GridLayoutManager layoutManager;

        public SpanSizeLookup(GridLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public int getSpanSize(int position) {
            FeatureItem item = items.get(position);
            return 1;
        }
    }
}
