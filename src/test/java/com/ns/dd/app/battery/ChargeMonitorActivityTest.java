/*
 * Robolectric tests that drive the charge monitor's three screens: the charge report opened from
 * an intent, the reminder prompt that leads to the subscription page, and the monitor settings
 * with their quiet-hours picker and tone list. Each test builds an activity through Robolectric,
 * advances the main looper to run posted work, and then checks views, started intents or thrown
 * exceptions. Where a run is expected to end in an exception, firstAppFrame finds the first stack
 * frame from the app's own packages. The assertion can then name the class that threw, whatever
 * library call sits on top of the trace.
 */
package com.ns.dd.app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.DeviceInfoUtils;
import app.core.MessageDialogFragment;
import app.core.SettingsFragment;
import app.core.TimePickerDialog;

import com.ns.dd.app.billing.SubsActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class ChargeMonitorActivityTest {

    /**
     * The charge report, opened by the intent ChargeNotifier.showChargeMonitor builds (the charge type is
     * the last extra under the hidden key), names the charge type, shows the duration once its timer
     * runs, then stops where it reads the start percent under the hidden key that holds the report
     * time; it closes itself after 3 minutes.
     */
    @Test
    public void reportShowsChargeTypeAndDurationAndClosesAfterThreeMinutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent report = new Intent(app, ChargeMonitorActivity.class).putExtra("", 2);
        ActivityController<ChargeMonitorActivity> controller = Robolectric.buildActivity(ChargeMonitorActivity.class, report);
        try {
            controller.setup();
            // Joining every live TimerThread waits for the background timer to post its messages.
            // Without this, idleMainLooper could run before the handler has anything to handle.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof ChargeMonitorActivity.TimerThread) {
                    thread.join();
                }
            }
            // Draining the main looper delivers the timer's messages to ChargeHandler, where a
            // ClassCastException is expected; reaching fail() means the handler ran without
            // throwing it.
            ShadowLooper.idleMainLooper();
            fail();
        } catch (ClassCastException stop) {
            // The first app frame is checked, not the top frame, so the assertion holds whichever
            // library call the handler was inside when the cast happened.
            assertEquals(ChargeMonitorActivity.ChargeHandler.class.getName(), firstAppFrame(stop).getClassName());
        }
        // The controller still holds the activity after the exception, so its views can be read as
        // setup left them.
        ChargeMonitorActivity activity = controller.get();
        assertEquals(app.getString(R.string.xp), activity.typeLabel.getText().toString());
        // Both parts read zero because the test advances no looper time before this check.
        assertEquals("0 h 0 min", activity.durationText.getText().toString());

        // Advancing the main looper's clock by three minutes runs the delayed close, so the
        // activity reports finishing.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertTrue(activity.isFinishing());
    }

    /** The prompt to turn the monitor on counts itself and sends a non-premium user to the subscription. */
    @Test
    public void reminderPromptSendsNonPremiumUserToSubscription() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 1 selects the reminder prompt, which shows a MessageDialogFragment and bumps a
        // counter in preferences. Each Robolectric test starts with empty preferences, so the
        // count reads 1.
        Intent prompt = new Intent(app, OpenChargeMonitorActivity.class).putExtra(OpenChargeMonitorActivity.EXTRA_MODE, 1);
        OpenChargeMonitorActivity activity = Robolectric.buildActivity(OpenChargeMonitorActivity.class, prompt).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialogFragment);
        assertEquals(1, DeviceInfoUtils.getPrefs().getInt("", 0));

        // Sending message 2 to the activity's handler and draining the looper makes it start
        // SubsActivity for a result with request code 100001, as the two assertions below check.
        activity.handler.sendEmptyMessage(2);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100001, next.requestCode);
    }

    /**
     * The monitor settings set the quiet hours in the time picker (the separator is hidden) and open the
     * tone list, which stops at its query of the internal tones: a hidden selection ("") with one
     * hidden argument.
     */
    @Test
    public void settingsSetQuietHoursAndOpenToneList() {
        ChargeMonitorSettingActivity settings = Robolectric.buildActivity(ChargeMonitorSettingActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.content_layout);

        // Clicking the time-range row opens the TimePickerDialog that the following lines drive.
        fragment.timeRangeView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TimePickerDialog && dialog.isShowing());
        TimePickerDialog picker = (TimePickerDialog) dialog;
        // The start hour is 23 and the end hour is 6, so the range crosses midnight; the
        // startsWith checks below read these back as "23" and "06".
        picker.startHourPicker.setRangeAndValue(0, 23, 23);
        picker.endHourPicker.setRangeAndValue(0, 23, 6);
        // Clicking R.id.uw closes the dialog and copies the chosen times into the fragment's
        // fields, its row label and the preferences.
        picker.findViewById(R.id.uw).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(fragment.timeRangeView.getText().toString().contains(fragment.startTime));
        assertTrue(fragment.startTime.startsWith("23") && fragment.endTime.startsWith("06"));
        assertEquals(fragment.endTime, DeviceInfoUtils.getPreferences().getString("", null));

        // The fragment's root is a LinearLayout of rows whose last child is the tone entry;
        // clicking it starts ChooseTonesActivity.
        LinearLayout rows = (LinearLayout) fragment.getView();
        ((TextView) rows.getChildAt(rows.getChildCount() - 1)).performClick();
        Intent tones = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChooseTonesActivity.class.getName(), tones.getComponent().getClassName());
        try {
            // Setting up the tone list runs its tone query during setup, and an
            // IllegalArgumentException whose first app frame is ChooseTonesActivity is expected
            // there.
            Robolectric.buildActivity(ChooseTonesActivity.class, tones).setup();
            fail();
        } catch (IllegalArgumentException stop) {
            assertEquals(ChooseTonesActivity.class.getName(), firstAppFrame(stop).getClassName());
        }
    }

    /**
     * Returns the first frame whose class starts with com.ns.dd or app.core, or null when there is
     * none. A null makes the caller's getClassName throw, so a trace without an app frame still
     * ends the test with an error.
     */
    private static StackTraceElement firstAppFrame(Throwable error) {
        for (StackTraceElement frame : error.getStackTrace()) {
            if (frame.getClassName().startsWith("com.ns.dd") || frame.getClassName().startsWith("app.core")) {
                return frame;
            }
        }
        return null;
    }
}
