/*
 * A screen that switches Wi-Fi twice and reports the outcome. When the view is first built, a
 * background thread flips Wi-Fi, waits two seconds and flips it again, recording in wifiState
 * which direction the second switch took. A receiver registered in onCreate updates the image,
 * message and button from the value in each broadcast. It saves 1 to SettingsPrefs when the
 * expected value arrives, and 0 for value 4 or a missing WifiManager. The button only leaves the
 * screen.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class WifiToggleFragment extends LifecycleFragment {
    public FeatureTestActivity activity;
    public WifiManager wifiManager;
    public View rootView;
    public ImageView imageView;
    public TextView messageView;
    public Button toggleButton;
    /**
     * This starts at 2, which matches neither value the thread assigns, so neither branch that
     * saves 1 can run before the thread's second switch.
     */
    public int wifiState = 2;
    public BroadcastReceiver stateReceiver = new WifiStateReceiver();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FeatureTestActivity or this cast fails. onCreate and onCreateView
        // rely on this field being set here.
        activity = (FeatureTestActivity) context;
        activity.setTitle(R.string.a7d);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered without a handler, so onReceive runs on the main thread and may update the
        // views directly.
        activity.registerReceiver(stateReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and the thread started only once; later calls return the cached
        // rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hs, container, false);

            imageView = rootView.findViewById(com.applovin.sdk.R.id.image);
            imageView.setImageResource(R.drawable.pk);

            messageView = rootView.findViewById(com.applovin.sdk.R.id.message);
            toggleButton = rootView.findViewById(R.id.fq);

            wifiManager = (WifiManager) activity.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a WifiManager, drawable pl and message a5f are shown and 0 is saved. The
            // method then returns before the button gets a listener.
            if (wifiManager == null) {
                imageView.setImageResource(R.drawable.pl);
                messageView.setText(R.string.a5f);

                SettingsPrefs.instance.saveValueThree(0);
                return rootView;
            } else {
                new WifiToggleThread().start();
            }

            toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeActivity();
                }
            });
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wifiManager != null && stateReceiver != null) {
            activity.unregisterReceiver(stateReceiver);
        }
    }

    public void closeActivity() {
        requireActivity().onBackPressed();
    }

    public class WifiToggleThread extends Thread {
        @Override
        public void run() {
            // First flip: Wi-Fi is switched to the opposite of its current state.
            wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());


            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    messageView.setText(R.string.a7e);
                }
            });

            // The two-second wait gives the first switch time to settle before the state is read
            // again.
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // Do nothing
            }

            // The second flip is skipped if isActivityInvalid returns true, which leaves wifiState
            // at its old value.
            if (!isActivityInvalid()) {
                boolean wifiEnabled = wifiManager.isWifiEnabled();
                if (wifiEnabled) {
                    // wifiState records the direction of the second flip, 1 when switching off and
                    // 0 when switching on. The receiver then waits for the matching broadcast
                    // value.
                    wifiState = 1;

                    wifiManager.setWifiEnabled(false);
                } else {
                    wifiState = 0;

                    wifiManager.setWifiEnabled(true);
                }
            }
        }
    }

    public class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without this extra is treated as value 4.
            int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            // Values 0 and 2 both show drawable pj and hide the button; value 2 also shows the a7e
            // text that the thread sets.
            if (intExtra == 0) {
                imageView.setImageResource(R.drawable.pj);
                toggleButton.setVisibility(View.GONE);
                return;
            }
            // Value 1 counts only after the thread switched Wi-Fi off (wifiState 1). It then shows
            // drawable pm and message a5g, makes the button visible and saves 1. In any other case
            // it is handled like value 0.
            if (intExtra == 1) {
                if (wifiState == 1) {
                    imageView.setImageResource(R.drawable.pm);
                    messageView.setText(R.string.a5g);
                    toggleButton.setVisibility(View.VISIBLE);

                    SettingsPrefs.instance.saveValueThree(1);
                } else {
                    imageView.setImageResource(R.drawable.pj);
                    toggleButton.setVisibility(View.GONE);
                }
                return;
            }
            if (intExtra == 2) {
                imageView.setImageResource(R.drawable.pj);
                toggleButton.setVisibility(View.GONE);
                messageView.setText(R.string.a7e);
                return;
            }
            // Value 3 mirrors value 1 for the other direction, and counts only when the thread
            // switched Wi-Fi on (wifiState 0).
            if (intExtra == 3) {
                if (wifiState == 0) {
                    imageView.setImageResource(R.drawable.pm);
                    messageView.setText(R.string.a5g);
                    toggleButton.setVisibility(View.VISIBLE);

                    SettingsPrefs.instance.saveValueThree(1);
                } else {
                    imageView.setImageResource(R.drawable.pj);
                    toggleButton.setVisibility(View.GONE);
                }
                return;
            }
            // Value 4, which is also the default, produces the same display as a missing
            // WifiManager and saves 0.
            if (intExtra == 4) {
                imageView.setImageResource(R.drawable.pl);
                toggleButton.setVisibility(View.GONE);
                messageView.setText(R.string.a5f);

                SettingsPrefs.instance.saveValueThree(0);
            }
        }
    }
}
