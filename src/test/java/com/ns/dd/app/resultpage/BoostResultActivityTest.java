/*
 * Drives BoostResultActivity under Robolectric from launch through its feed. open() clears the
 * stored values and builds the activity with a message extra and widget pinning supported.
 * waitForFeed() runs the main looper until the background-built list page.items fills, and
 * clickFeedRow() turns a feed index into a list position. The list must be emptied before the page
 * is resumed again, or the wait returns on the old entries. Each click is then checked through
 * Robolectric's records of started activities, bound widget ids and shown dialogs.
 */
package com.ns.dd.app.resultpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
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

import com.ns.dd.app.billing.SubsActivity;
import com.ns.dd.app.provider.DashWidgetProvider;
import com.ns.device.info.dashboard.R;

import app.core.DeviceInfoUtils;
import app.core.Prefs;
import app.core.PrefsHelper;

/**
 * Runs the activities on the JVM with Robolectric's simulated framework, which gives each test
 * method a fresh application.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostResultActivityTest {

    /**
     * The result page shows the freed bytes and a feed offering the charge monitor and the widget; for a
     * user who is not premium the charge monitor leads to the premium offer, the widget item pins the
     * widget, and the menu's rate item shows the rating dialog.
     */
    @Test
    public void resultPageShowsFreedBytesAndItsFeedLeadsOn() {
        ActivityController<BoostResultActivity> controller = open("2.93 KB freed");
        BoostResultActivity page = controller.get();
        assertEquals("2.93 KB freed", ((TextView) page.findViewById(R.id.a5m)).getText().toString());

        // The page stores "shown" under the hidden (empty) settings key, which is also the charge
        // monitor's key: the feed then offers only the widget.
        waitForFeed(page);
        assertEquals(1, page.items.size());
        assertEquals(21, page.items.get(0).type);
        // With the monitor off again, the page coming back from another of the app's screens rebuilds
        // its feed with both offers. (Coming back from outside the app first checks the return ad's
        // rate limit, which reads a long under the same hidden key.)
        DeviceInfoUtils.getSettingsPrefs().edit().putBoolean("", false).commit();
        // Emptying the list makes the wait below last until the rebuilt feed arrives, instead of
        // passing at once on the old entry.
        page.items.clear();
        // setup() takes this other screen through create, start, postCreate, resume and visible,
        // so it is the app's latest screen when the page returns.
        Robolectric.buildActivity(com.ns.dd.app.DisplaySizeActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        waitForFeed(page);
        // The rebuilt feed lists 20 before 21, and the row indexes clicked below depend on that
        // order.
        assertEquals(20, page.items.get(0).type);
        assertEquals(21, page.items.get(1).type);

        clickFeedRow(page, 0);
        // Robolectric removes the intent it returns here, so a later check sees only activities
        // started after this point.
        ShadowActivity.IntentForResult offer = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SubsActivity.class.getName(), offer.intent.getComponent().getClassName());
        assertEquals(100001, offer.requestCode);

        // open() left no widget placed, so exactly one id for DashWidgetProvider afterwards shows
        // that this click pinned it.
        clickFeedRow(page, 1);
        assertEquals(1, AppWidgetManager.getInstance(page)
                .getAppWidgetIds(new ComponentName(page, DashWidgetProvider.class)).length);

        shadowOf(page).clickMenuItem(R.id.si);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The feed is built off the main thread and handed over through the page's handler. */
    private static void waitForFeed(BoostResultActivity page) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (page.items.isEmpty()) {
            assertTrue("no feed", System.nanoTime() < end);
            // Runs the tasks posted to the main looper, where the page's handler hands the feed
            // over; without it the list never fills.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    private static void clickFeedRow(BoostResultActivity page, int index) {
        // ListView positions count header views first: with one header, feed index 0 is position
        // 1.
        int position = page.resultList.getHeaderViewsCount() + index;
        page.resultList.performItemClick(null, position, 0);
    }

    /** The intent the storage clean builds: every extra key is hidden, so the last one (the message) is kept. */
    private static ActivityController<BoostResultActivity> open(String message) {
        Application app = RuntimeEnvironment.getApplication();
        // The hidden pref keys are all the empty one, which other pages store numbers under and this
        // page reads as a boolean: start from none.
        PrefsHelper.prefs.edit().remove("").commit();
        Prefs.getPrefs(app).edit().remove("").commit();
        Intent intent = new Intent(app, BoostResultActivity.class).putExtra("", message);
        // buildActivity() runs no lifecycle call yet, so the widget manager can be set up before
        // onCreate sees it.
        ActivityController<BoostResultActivity> controller = Robolectric.buildActivity(BoostResultActivity.class, intent);
        // A launcher that can pin widgets, and no widget placed yet.
        shadowOf(AppWidgetManager.getInstance(controller.get())).setRequestPinAppWidgetSupported(true);
        return controller.create().start().postCreate(null).resume();
    }
}
