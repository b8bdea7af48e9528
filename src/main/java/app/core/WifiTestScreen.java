/*
 * Builds, once per fragment instance, a screen that reports the device's Wi-Fi state and connected
 * network, with two buttons that record a result. onAttach sets the host activity's title.
 * onCreateView reads WifiManager and fills an image and a message. Each button calls saveResult
 * with a different value, which writes it to shared preferences and then closes the activity.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

/** The Wi-Fi test: shows whether Wi-Fi is on and the connected network; the user marks the test passed or failed. */
public class WifiTestScreen extends LifecycleFragment {
    /**
     * Kept across view creations so the layout and Wi-Fi text are built only on the first
     * onCreateView call.
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        // The context is cast to FeatureTestActivity, so attaching to any other kind of activity
        // throws ClassCastException.
        super.onAttach(context);
        ((FeatureTestActivity) context).setTitle(R.string.hm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call returns the view built the first time, without re-reading the Wi-Fi state.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.ht, container, false);
            // The service is fetched from the application context rather than from the fragment's
            // own context.
            WifiManager wifi = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String state;
            // A missing WifiManager is treated the same as Wi-Fi being switched off.
            if (wifi == null || !wifi.isWifiEnabled()) {
                state = getString(R.string.a5g);
            } else {
                WifiInfo info = wifi.getConnectionInfo();
                // A null connection info, or a network id of -1, means Wi-Fi is on but no network
                // is joined. Otherwise a label and the SSID are shown, separated by ": ".
                state = info == null || info.getNetworkId() == -1 ? getString(R.string.a7e)
                        : getString(R.string.lo) + ": " + info.getSSID();
            }
            ((ImageView) rootView.findViewById(com.applovin.sdk.R.id.image)).setImageResource(R.drawable.ko);
            ((TextView) rootView.findViewById(com.applovin.sdk.R.id.message)).setText(state);
            // One button stores 0 and the other stores 1.
            this.rootView.findViewById(R.id.p_).setOnClickListener(view -> saveResult(0));
            this.rootView.findViewById(R.id.pj).setOnClickListener(view -> saveResult(1));
        }
        return rootView;
    }

    /**
     * Stores the given value in the shared SettingsPrefs preferences, then finishes the activity.
     */
    public void saveResult(int passed) {
        SharedPreferences.Editor edit = SettingsPrefs.instance.prefs.edit();
        edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), passed);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so finishing right after it does not block.
        edit.apply();
        // The host activity is finished only when isActivityInvalid returns false.
        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }
}
