/*
 * Checks where a launch from the home screen leads. launchIntent asks the package manager for the
 * launcher intent. A first run builds that activity directly and expects a dialog.
 * returningUserReaches first stores a timestamp, then builds SplashActivity and runs the main
 * looper until the splash finishes. It then replays every activity the splash started and builds
 * MainActivity from the last intent that names it. The two later tests read which fragment sits in
 * main_content, so they depend on that helper running in that order.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;

import com.ns.device.info.dashboard.R;

import app.core.BatteryInfoFragment;
import app.core.ItemCatalog;
import app.core.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The first run from the launcher asks for consent before anything else. */
    @Test
    public void firstRunAsksForConsent() throws Exception {
        Intent launch = launchIntent();
        // The activity is found by the class name in the launcher intent, so the test follows
        // whatever the manifest marks as the launcher instead of naming it; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(cls, launch).setup();
        // getLatestDialog is null when no dialog was created, so together with isShowing this
        // proves that setup() alone, with no looper idling, put a dialog on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    /** A later run (a stored timestamp) passes the splash and opens MainActivity on its first page. */
    @Test
    public void laterRunGoesToMainActivityFirstPage() throws Exception {
        MainActivity main = returningUserReaches(launchIntent());
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The expected page is the type of the first visible catalog item, so the test follows the
        // catalog's order instead of a fixed fragment class.
        assertEquals(ItemCatalog.getVisibleItems().get(0).type, page.getClass());
        // A non-null view shows the fragment reached onCreateView, not only that it was added to
        // the manager.
        assertNotNull(page.getView());
    }

    /** Launch mode 4 (the battery notification and widget cell) opens MainActivity on the battery page. */
    @Test
    public void launchModeOpensItsPage() throws Exception {
        MainActivity main = returningUserReaches(launchIntent().putExtra("", 4));
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(BatteryInfoFragment.class, page.getClass());
    }

    /**
     * getLaunchIntentForPackage returns null when no activity of this package carries the launcher
     * category, and every caller would then fail on getComponent.
     */
    private static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static MainActivity returningUserReaches(Intent launch) throws Exception {
        // The stored timestamp of an earlier run; its key is hidden, so it is the empty one.
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Running 20 seconds of looper time lets delayed posts of the splash run, as long as they
        // are due within that window.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // The main screen, with the premium offer above it when the app offers it on this run.
        Intent main = null;
        // The whole queue is drained in start order and the last MainActivity intent is kept, so
        // any other screen started beside it, such as the offer, is skipped.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main = next;
            }
        }
        assertNotNull(main);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
