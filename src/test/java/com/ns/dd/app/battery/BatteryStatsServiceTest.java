/*
 * Checks BatteryStatsService through its two inputs. A BatteryState posted to EventTracker's
 * listeners is shown in foreground notification 1025, and tapping it leads through KevinActivity
 * to MainActivity's battery page. Power broadcasts are handled by PowerConnectionReceiver, which
 * writes the plug state and charge level to the two preference stores. idleAll alternates main
 * looper passes with waits on DefaultScheduler's pool, so work handed between the two threads is
 * finished before the asserts run.
 */
package com.ns.dd.app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ThreadPoolExecutor;

import app.core.BatteryInfoFragment;
import app.core.BatteryState;
import app.core.ChargeNotifier;
import app.core.DefaultScheduler;
import app.core.DeviceInfoUtils;
import app.core.EventTracker;

import com.ns.dd.KevinActivity;
import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatsServiceTest {

    /** A battery reading from EventTracker puts the ongoing notification 1025 in front; a tap opens the battery page. */
    @Test
    public void readingPostsOngoingNotificationThatOpensBatteryPage() {
        // Only create() runs, which is enough for the service to observe the listeners and
        // register for the power broadcasts.
        ServiceController<BatteryStatsService> controller = Robolectric.buildService(BatteryStatsService.class).create();
        BatteryStatsService service = controller.get();
        // postValue delivers on the main thread, so the reading reaches the service only after
        // idleAll runs the looper.
        EventTracker.Holder.INSTANCE.listeners.postValue(new BatteryState(BatteryManager.BATTERY_STATUS_CHARGING, 80,
                BatteryManager.BATTERY_HEALTH_GOOD, 31, 4200, BatteryManager.BATTERY_PLUGGED_AC, "Li-ion", -1, -1));
        idleAll();

        assertEquals(1025, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's RemoteViews are inflated into a throwaway parent, so their texts can
        // be read like ordinary views.
        View content = notification.contentView.apply(service, new FrameLayout(service));
        // Level 80 is shown as "80%", and the 4200 reading appears in the a4g text.
        assertEquals("80%", ((TextView) content.findViewById(R.id.vr)).getText().toString());
        assertTrue(((TextView) content.findViewById(R.id.a4g)).getText().toString().contains("4200"));
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is also posted to NotificationManager under the same id, not only held
        // by the foreground service.
        assertNotNull(shadowOf(manager).getNotification(1025));

        // getSavedIntent returns the intent the PendingIntent was built from, which targets
        // KevinActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(KevinActivity.class.getName(), tap.getComponent().getClassName());
        KevinActivity kevin = Robolectric.buildActivity(KevinActivity.class, tap).setup().get();
        // KevinActivity starts MainActivity during setup. The test builds MainActivity from that
        // intent to check that the battery page opens.
        Intent main = shadowOf(kevin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(BatteryInfoFragment.class, activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_content).getClass());
        controller.destroy();
    }

    /**
     * Power connected records the plug state and the charge's start; power disconnected records its end
     * and asks ChargeNotifier whether the monitor is on, which stops there: every pref key is hidden
     * (""), so each value overwrites the one before it and the monitor switch is read as a boolean
     * from the plug state's int.
     */
    @Test
    public void powerConnectedThenDisconnectedRecordsTheChargeAndAsksTheNotifier() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<BatteryStatsService> controller = Robolectric.buildService(BatteryStatsService.class).create();
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // The charge level read when power connects is 40, and 80 when it disconnects.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 40);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        assertEquals(1, DeviceInfoUtils.getSettingsPrefs().getInt("", 0));
        assertTrue(DeviceInfoUtils.getPrefs().getBoolean("", false));

        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        try {
            ShadowLooper.idleMainLooper();
            fail();
        } catch (ClassCastException stop) {
            StackTraceElement[] frames = stop.getStackTrace();
            int i = 0;
            // The walk finds the first frame in ChargeNotifier. If none existed, i would run past
            // the end and throw ArrayIndexOutOfBoundsException.
            while (!frames[i].getClassName().equals(ChargeNotifier.class.getName())) {
                i++;
            }
            assertEquals("isMonitoringEnabled", frames[i].getMethodName());
            // The frame just below is the receiver that called it.
            assertEquals(PowerConnectionReceiver.class.getName(), frames[i + 1].getClassName());
        }
        assertEquals(0, DeviceInfoUtils.getSettingsPrefs().getInt("", -1));
        // The 80 read at disconnect was written before the check threw.
        assertEquals(80, DeviceInfoUtils.getPrefs().getInt("", 0));
        controller.destroy();
    }

    /** Runs the main looper and waits for the coroutine pool, until neither has work left. */
    private static void idleAll() {
        ThreadPoolExecutor pool = DefaultScheduler.INSTANCE.executor;
        // The deadline is 10 seconds of wall time, in nanoseconds.
        long deadline = System.nanoTime() + 10_000_000_000L;
        do {
            ShadowLooper.idleMainLooper();
            // While the pool has a running thread or a queued task, the main thread only yields.
            while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.nanoTime() < deadline) {
                Thread.yield();
            }
            ShadowLooper.idleMainLooper();
        } while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.nanoTime() < deadline);
    }
}
