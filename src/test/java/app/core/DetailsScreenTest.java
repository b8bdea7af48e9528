/*
 * Opens three detail pages from MainActivity's drawer and checks the text they show from the
 * build, the battery feed, cached chip info and the screen density. Shadow Build values and the
 * cached preference are set before each page opens. The battery reading is posted after the page
 * opens, to show that the page follows later updates. openPage finds the drawer entry by matching
 * each page entry's type and fires its menu action, using the list index as the item id.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    /** The system page shows the maker, the build id and the API level of the system, and the latest battery reading. */
    @Test
    public void systemPageShowsTheBuildAndBattery() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setId("ACME.240101.001");
        MainActivity main = openPage(DetailsScreen.class);
        // The maker is shown upper-cased: "Acme" becomes "ACME".
        assertEquals("ACME", text(main, R.id.a4h));
        assertEquals("ACME.240101.001", text(main, R.id.fy));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(main, R.id.dq));

        // A reading as the battery receiver posts it: charging over USB, good health.
        EventTracker.Holder.INSTANCE.listeners.postValue(new BatteryState(BatteryManager.BATTERY_STATUS_CHARGING, 80,
                BatteryManager.BATTERY_HEALTH_GOOD, 31, 4200, BatteryManager.BATTERY_PLUGGED_USB, "Li-ion", 12, 3_000_000));
        // postValue delivers through the main looper, so the looper is idled before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80%", text(main, R.id.nj));
        assertEquals(main.getString(R.string.kp), text(main, R.id.g9));
        assertEquals(main.getString(R.string.r7), text(main, R.id.a7v));
        assertEquals(main.getString(R.string.a7j), text(main, R.id.wb));
        assertEquals(main.getString(R.string.a6j), text(main, R.id.sa));
        // 3,000,000 µAh left at 80 %: 3000 mAh of charge, 3750 mAh when full.
        assertEquals("3000 mAh", text(main, R.id.s_));
        assertEquals("3750 mAh", text(main, R.id.a2j));
        // The time estimate depends on the clock, so only its shape of hours and minutes is
        // checked.
        assertTrue(text(main, R.id.er).matches("\\d+ h \\d+ min"));
        assertEquals("4200 mV", text(main, R.id.a1e));
        assertEquals("Li-ion", text(main, R.id.a2k));
    }

    /** The CPU page shows the chip info WeatherClient cached, in rows of its own around the first rows. */
    @Test
    public void cpuPageShowsTheCachedChipInfo() {
        // Every key of the cached JSON and the pref key are hidden, so they are the empty one.
        PrefsHelper.prefs.edit().putString("", "{\"\":\"Kirin 9000\"}").commit();
        // Reads the stored string back and parses it as JSON, the same way the page gets its chip
        // info.
        WeatherClient.WeatherInfo cached = WeatherClient.loadCachedInfo();
        assertEquals("Kirin 9000", cached.json.optString(""));

        MainActivity main = openPage(AdFragment2.class);
        ViewGroup info = main.findViewById(R.id.i9);
        long deadline = System.currentTimeMillis() + 10_000;
        // The chip rows are added by later main-looper work; the loop waits for six rows or ten
        // seconds.
        while (info.getChildCount() < 6 && System.currentTimeMillis() < deadline) {
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, info.getChildCount());
        // Rows 1 and 3 are the added ones. Each row has a label view (tx) and a value view (a7c).
        assertEquals(main.getString(R.string.a4f), ((TextView) info.getChildAt(1).findViewById(R.id.tx)).getText().toString());
        assertEquals("Kirin 9000", ((TextView) info.getChildAt(1).findViewById(R.id.a7c)).getText().toString());
        assertEquals(main.getString(R.string.ly), ((TextView) info.getChildAt(3).findViewById(R.id.tx)).getText().toString());

        PrefsHelper.prefs.edit().putString("", "not json").commit();
        // A stored string that is not JSON makes loadCachedInfo return null instead of throwing.
        assertEquals(null, WeatherClient.loadCachedInfo());
    }

    /** The display page shows the density of the screen. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void displayPageShowsTheDensity() {
        MainActivity main = openPage(DashboardFragment2.class);
        assertEquals("xhdpi", text(main, R.id.fv));
        // The xhdpi qualifier selects the 320 dpi density bucket.
        assertEquals("320", text(main, R.id.k0));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** MainActivity, then the page picked in its drawer. */
    private static MainActivity openPage(Class<? extends AbstractNamedBase> page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no break, so if two entries shared the type, the last one would be opened.
        for (int i = 0; i < main.pages.size(); i++) {
            if (main.pages.get(i).type == page) {
                // The menu item id is the entry's index in pages, which is why i is passed as the
                // id.
                main.navigationView.getMenu().performIdentifierAction(i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms that the drawer action really swapped the fragment, so later lookups by id read
        // the intended page.
        assertEquals(page, main.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass());
        return main;
    }
}
