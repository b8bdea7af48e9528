/*
 * Drives the app from SplashActivity with launch mode 5 into MainActivity's storage page, with
 * faked volume statistics. The test waits for the page's loader thread, then checks the cards'
 * titles and used share. It then clicks through to the analyzer and the battery page.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;

import com.ns.dd.app.MainActivity;
import com.ns.dd.app.SplashActivity;
import com.ns.dd.app.analyzer.AnalyseStorageActivity;
import com.ns.dd.card.PercentageCard;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class StorageScreenTest {

    /**
     * Launch mode 5 opens the storage page: a card per volume with its used share; the storage card's
     * action opens the analyzer on the external storage, the battery card opens the battery page.
     */
    @Test
    public void storagePageShowsVolumesAndLeadsToAnalyzerAndBatteryPage() throws Exception {
        // The data directory gets 100 blocks, 25 of them free and 25 available, so 75 of 100 are
        // used; that is the "75" checked below.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
        // A non-emulated external storage adds the SD card card, bringing the count to five.
        ShadowEnvironment.setIsExternalStorageEmulated(false);
        MainActivity main = openMain(5);
        StorageScreen page = (StorageScreen) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The loader thread must finish before the main looper runs, or the cards it posts would
        // not exist yet.
        page.loader.join();
        ShadowLooper.idleMainLooper();

        // System, ad slot, data, cache and, as the external storage is not emulated, the SD card.
        assertEquals(5, page.container.getChildCount());
        // The SD card card is last, at index 4.
        assertEquals(main.getString(R.string.nz), ((PercentageCard) page.container.getChildAt(4)).titleView.getText().toString());
        PercentageCard data = (PercentageCard) page.container.getChildAt(2);
        assertEquals(main.getString(R.string.s7), data.titleView.getText().toString());
        // Only the leading 75 is checked, so whatever follows the number does not matter.
        assertTrue(data.percentText.getText().toString().startsWith("75"));
        assertEquals(main.getString(R.string.storage_cache), ((PercentageCard) page.container.getChildAt(3)).titleView.getText().toString());

        page.percentageGroup.storageCard.findViewById(R.id.fm).performClick();
        Intent analyse = shadowOf(main).getNextStartedActivity();
        assertEquals(AnalyseStorageActivity.class.getName(), analyse.getComponent().getClassName());
        // The analyzer gets the external storage path under the empty extra key.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), analyse.getStringExtra(""));

        page.percentageGroup.batteryCard.performClick();
        ShadowLooper.idleMainLooper();
        Fragment battery = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(BatteryInfoFragment.class, battery.getClass());
    }

    /** The start as StartTest runs it: a returning user, the launch intent with a launch mode. */
    private static MainActivity openMain(int launchMode) {
        Application app = RuntimeEnvironment.getApplication();
        // The launch mode rides on the launcher intent under the empty extra key.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("", launchMode);
        // The current time under the empty pref key sets up the returning-user start the doc
        // comment describes.
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Running 20 seconds of the main looper's clock lets the splash's delayed steps start
        // their activities.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent main = null;
        // This drains every activity the splash started and keeps the last MainActivity intent,
        // skipping any others.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main = next;
            }
        }
        // This fails if the splash never started MainActivity.
        assertNotNull(main);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
