/*
 * Shows a message dialog about the charge monitor and turns the dialog's messages into navigation.
 * onCreate reads the mode extra and passes the dialog three messages from the handler (what 2, 3
 * and 4) along with the mode. It also logs an event by mode and updates a counter and timestamp in
 * preferences. On message 2, the handler opens the settings screen if PrefsHelper.isDefault()
 * holds, and otherwise starts SubsActivity for result. A successful result is checked again in
 * onActivityResult.
 */
package com.ns.dd.app.battery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.ns.dd.app.billing.SubsActivity;

import java.lang.ref.WeakReference;

import app.core.Analytics;
import app.core.DeviceInfoUtils;
import app.core.MessageDialogFragment;
import app.core.PrefsHelper;
import core.StringDecoder;

public class OpenChargeMonitorActivity extends AppCompatActivity {
    public static final String    EXTRA_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The handler is created in the constructor, so it already exists when onCreate builds the
     * dialog's messages from it.
     */
    public final        Handler   handler;
    public MessageDialogFragment  dialog;
    public int                    mode = 0;

    public OpenChargeMonitorActivity() {
        handler = new MonitorHandler(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100001 is the request code the handler uses for SubsActivity, and -1 is RESULT_OK. The
        // settings screen opens only if PrefsHelper.isDefault() now returns true.
        if (requestCode == 100001 && resultCode == -1 && PrefsHelper.isDefault()) {
            Intent intent = new Intent();
            intent.setClass(this, ChargeMonitorSettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = this.getIntent().getIntExtra(EXTRA_MODE, 0);
        dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        // Each message comes from handler, so if the dialog sends one, it reaches
        // MonitorHandler.handleMessage with what 2, 3 or 4.
        args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(
                2));
        args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(3));
        args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(4));
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mode 1 logs its own event; every other mode, including the default 0, logs the other
        // event.
        switch (mode) {
            case 1:
                Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        final SharedPreferences prefs = DeviceInfoUtils.getPrefs();
        // Counts how often this screen was opened: a stored 3 is written back as 4. A boolean set
        // to false and the current time in milliseconds are saved with it.
        int count = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), System.currentTimeMillis()).putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1).apply();
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so pending messages do not keep
     * a destroyed activity alive. Messages that arrive after it is collected are dropped.
     */
    public static class MonitorHandler extends Handler {
        public final WeakReference<OpenChargeMonitorActivity> activityWeakReference;

        public MonitorHandler(final OpenChargeMonitorActivity activity) {
            super(Looper.getMainLooper());
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            final OpenChargeMonitorActivity activity = activityWeakReference.get();
            if (activity == null) return;
            switch (msg.what) {
                case 2:
                    // Only modes 1 and 2 log an event here; other modes log nothing.
                    switch (activity.mode) {
                        case 1:
                            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 2:
                            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                    }
                    if (PrefsHelper.isDefault()) {
                        Intent intent = new Intent();
                        intent.setClass(activity, ChargeMonitorSettingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        activity.startActivity(intent);
                        // The state-loss-tolerant dismiss lets this run even after the activity
                        // has saved its state. The SubsActivity path below does not dismiss the
                        // dialog.
                        activity.dialog.dismissAllowingStateLoss();
                        return;
                    }
                    Intent intent = new Intent(activity, SubsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(intent, 100001);
                    return;
                case 3:
                    activity.dialog.dismissAllowingStateLoss();
                    break;
                case 4:
                    // Message 4 goes through the overridden finish, so the screen closes without a
                    // transition.
                    activity.finish();
                    break;
            }
        }
    }
}
