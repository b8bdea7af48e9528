/*
 * Robolectric tests that open MainActivity on BatteryInfoFragment, post a BatteryState through
 * EventTracker's listeners and read the page's title and summary rows. The first test also checks
 * that the battery receiver is registered. The second test seeds SensorState's charge record first
 * and clears it afterwards.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoFragmentTest {

    /**
     * The application registers EventTracker's battery receiver; a reading it posts (80 %, charging)
     * shows on the battery page as rows.
     */
    @Test
    public void readingShowsOnBatteryPage() {
        Application app = RuntimeEnvironment.getApplication();
        boolean registered = false;
        // Both conditions must hold for the same registration: an EventTracker receiver whose
        // filter includes ACTION_BATTERY_CHANGED.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.broadcastReceiver instanceof EventTracker.EventReceiver
                    && wrapper.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED);
        }
        assertTrue(registered);

        // MainActivity on the page the notification and widget name (the page's class under the hidden key).
        Intent open = new Intent(app, MainActivity.class).putExtra("", BatteryInfoFragment.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        BatteryInfoFragment page = (BatteryInfoFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        EventTracker.Holder.INSTANCE.listeners.postValue(new BatteryState(BatteryManager.BATTERY_STATUS_CHARGING, 80,
                BatteryManager.BATTERY_HEALTH_GOOD, 31, 4200, BatteryManager.BATTERY_PLUGGED_AC, "Li-ion", -1, -1));
        // Idling the main looper lets the posted reading reach the page before the rows are read;
        // the level 80 and voltage 4200 passed above are what the assertions check.
        ShadowLooper.idleMainLooper();

        assertEquals("80%", rowValue(page, app.getString(R.string.hj)));
        assertEquals(app.getString(R.string.kp), rowValue(page, app.getString(R.string.a42)));
        assertEquals("4200 mV", rowValue(page, app.getString(R.string.a72)));
        // Plugged in: the time counts since the power was connected, not on battery.
        assertNotNull(rowValue(page, app.getString(R.string.battery_plugged_in)));
        assertNull(rowValue(page, app.getString(R.string.battery_on_battery)));
    }

    /** The charging speed EventTracker records (two levels in 6 minutes) shows as the time one percent took. */
    @Test
    public void chargingSpeedShowsOnBatteryPage() {
        SensorState stats = SensorState.instance;
        // Two levels over 360000 ms, which is 6 minutes, give 3 minutes per percent, the value the
        // charge-rate row must show. The record is written under the same lock that guards it in
        // the finally block.
        synchronized (stats) {
            stats.chargeRecord = stats.recordLevelChange(stats.chargeStats, 0, 0L, 2, 52L << 40, 360_000L);
        }
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent open = new Intent(app, MainActivity.class).putExtra("", BatteryInfoFragment.class.getName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            BatteryInfoFragment page = (BatteryInfoFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
            EventTracker.Holder.INSTANCE.listeners.postValue(new BatteryState(BatteryManager.BATTERY_STATUS_CHARGING, 52,
                    BatteryManager.BATTERY_HEALTH_GOOD, 31, 4200, BatteryManager.BATTERY_PLUGGED_AC, "Li-ion", -1, -1));
            ShadowLooper.idleMainLooper();
            assertEquals(app.getString(R.string.battery_minutes_per_percent, 3),
                    rowValue(page, app.getString(R.string.battery_charge_rate)));
            // While charging, no discharge-rate row is shown.
            assertNull(rowValue(page, app.getString(R.string.battery_discharge_rate)));
        } finally {
            // SensorState.instance lives for the whole process, so the record is cleared even when
            // an assertion fails; otherwise later tests would still see it.
            synchronized (stats) {
                stats.chargeRecord = 0;
            }
        }
    }

    /**
     * Returns null when no row title matches, which the assertNull checks rely on. Every row must
     * have title and summary views. contentEquals compares the title's characters even when the
     * view holds styled text.
     */
    private static String rowValue(BatteryInfoFragment page, String title) {
        for (int i = 0; i < page.rows.getChildCount(); i++) {
            TextView titleView = page.rows.getChildAt(i).findViewById(android.R.id.title);
            if (title.contentEquals(titleView.getText())) {
                return ((TextView) page.rows.getChildAt(i).findViewById(android.R.id.summary)).getText().toString();
            }
        }
        return null;
    }
}
