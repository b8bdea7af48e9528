package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.ns.dd.app.MainActivity;
import com.ns.dd.app.SplashActivity;
import com.ns.dd.view.KvHolderCard;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoFragmentTest {
    private ActivityController<MainActivity> main;

    /**
     * The network page, opened from MainActivity, fills its Wi-Fi and mobile cards when a
     * connectivity broadcast arrives. The Wi-Fi, connectivity and telephony services are looked up
     * under their hidden names (null here), so both cards show "not connected".
     */
    @Test
    public void networkPageFillsItsCards() throws Exception {
        NetworkInfoFragment page = openNetworkPage();
        Map<String, String> wifi = rows(page.wifiCard);
        assertEquals("Wi-Fi", page.wifiCard.titleView.getText().toString());
        assertEquals("Not connected", wifi.get("Status"));
        assertEquals("Not supported", wifi.get("Wi-Fi Direct"));
        Map<String, String> mobile = rows(page.networkCard);
        assertEquals("Mobile network", page.networkCard.titleView.getText().toString());
        assertEquals("Not connected", mobile.get("Status"));
        assertEquals("Not supported", mobile.get("Dual SIM"));
        assertEquals("No network", page.statusText.getText().toString());
    }

    /**
     * A row waiting for a permission shows its value on the next connectivity broadcast after the
     * permission is granted; the page's receiver is registered while it shows and gone once the
     * activity stops.
     */
    @Test
    public void rowsFollowThePermissionWhileThePageShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfoFragment page = openNetworkPage();
        assertEquals(app.getString(R.string.re), rows(page.networkCard).get("Phone type"));

        // The permission's name is hidden: the empty one.
        shadowOf(app).grantPermissions("");
        app.sendBroadcast(new Intent(""));
        idle(page);
        assertEquals("Unknown", rows(page.networkCard).get("Phone type"));
        assertTrue(registered(page));

        main.pause().stop();
        assertFalse(registered(page));
    }

    /** Leaving the page for another ends the page's status thread. */
    @Test
    public void leavingThePageEndsItsStatusThread() throws Exception {
        NetworkInfoFragment page = openNetworkPage();
        HandlerThread thread = page.handlerThread;
        main.get().navigateTo(main.get().pages.get(0).type);
        ShadowLooper.idleMainLooper();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    private static boolean registered(NetworkInfoFragment page) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == page.receiver) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> rows(KvHolderCard card) {
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < card.container.getChildCount(); i++) {
            View row = card.container.getChildAt(i);
            if (row != card.titleView) {
                rows.put(((TextView) row.findViewById(R.id.tx)).getText().toString(),
                        ((TextView) row.findViewById(R.id.a7c)).getText().toString());
            }
        }
        return rows;
    }

    /** Runs the page's status task on its worker thread, then the card update on the main thread. */
    private static void idle(NetworkInfoFragment page) {
        ShadowLooper.idleMainLooper();
        shadowOf(page.handlerThread.getLooper()).idle();
        ShadowLooper.idleMainLooper();
    }

    /** A returning user reaches MainActivity (as StartTest does), opens the network page, and a connectivity broadcast arrives. */
    private NetworkInfoFragment openNetworkPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent intent = null;
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                intent = next;
            }
        }
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = main.get();
        activity.navigateTo(NetworkInfoFragment.class);
        ShadowLooper.idleMainLooper();
        NetworkInfoFragment page = (NetworkInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The connectivity actions the page listens to are hidden: the empty one.
        app.sendBroadcast(new Intent(""));
        idle(page);
        return page;
    }
}
