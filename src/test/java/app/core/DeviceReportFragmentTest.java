/*
 * Runs the settings screen, AppSettingsActivity hosting DeviceReportFragment, under Robolectric.
 * One test writes only the battery part of the device report to a cache file. One walks the
 * premium-only switch from refusal, through a test purchase, to acceptance. One lists the rows in
 * order. The purchase is completed through StoreClient's test hook, and the main looper is idled
 * afterwards so the change takes effect before the switch is clicked again.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import androidx.preference.SwitchPreference;

import com.ns.dd.app.AppSettingsActivity;
import com.ns.dd.app.billing.SubsActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportFragmentTest {

    /**
     * The report's battery section holds the level of the sticky battery broadcast. Its action and extra keys are
     * hidden (empty), so the sticky intent is the empty action with the level under the empty key. (The whole report,
     * generateReport, stops before this section at a hidden RandomAccessFile mode in core.DeviceInfo.getCpuFrequencyRange.)
     */
    @Test
    public void reportHoldsTheStickyBatteryLevel() throws Exception {
        // A sticky broadcast stays held by the application, so a later query for it still gets
        // this intent with level 80.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("").putExtra("", 80));
        AppSettingsActivity settings = openSettings();
        File file = new File(settings.getCacheDir(), "report.txt");
        // try-with-resources flushes and closes the writer before the file is read back; without
        // that, the file could be read while still empty.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            DeviceReportFragment.writeBatteryStatus(writer, "%s");
        }
        String report = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The report text is the failure message, so a failure shows what was written. The
        // expected line is the label string, then 80, then a newline.
        assertTrue(report, report.contains(settings.getString(R.string.hj) + 80 + "\n"));
    }

    /** The premium-only switch: an unpaid user cannot turn it on; a premium user can, and is offered a restart. */
    @Test
    public void premiumOnlySwitchNeedsPremium() throws Exception {
        AppSettingsActivity settings = openSettings();
        SwitchPreference toggle = (SwitchPreference) fragment(settings).toggleSwitch;
        toggle.performClick();
        // For an unpaid user the click is refused and the switch stays off.
        assertFalse(toggle.isChecked());
        // The click itself reaches the first (hidden-key) branch: the premium page.
        Intent premiumPage = shadowOf(settings).getNextStartedActivity();
        assertEquals(SubsActivity.class.getName(), premiumPage.getComponent().getClassName());

        // The user buys on the premium page; then the switch turns on.
        Robolectric.buildActivity(SubsActivity.class, premiumPage).setup();
        StoreClient.completePurchaseForTest(new Purchase(
                "{\"productIds\":[\"\"],\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        // Lets any callbacks posted by the purchase run before the second click.
        ShadowLooper.idleMainLooper();
        toggle.performClick();
        assertTrue(toggle.isChecked());
    }

    /** The settings list their rows in the order of their XML (R.xml.i). */
    @Test
    public void settingsRowsKeepTheXmlOrder() {
        PreferenceTreeAdapter rows = (PreferenceTreeAdapter) fragment(openSettings()).listView.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Reads mTitle from each preference in adapter order and puts a bar after every title,
            // including the last.
            titles.append(rows.getPreference(i).mTitle).append('|');
        }
        assertEquals("Premium feature|Go premium|Night mode|Charge monitor settings|Export device report|"
                + "Rate the app|Send feedback|Web page|", titles.toString());
    }

    private static AppSettingsActivity openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettingsActivity.class);
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class, intent).setup().get();
        // Drains the fragment transaction so that fragment() can find the settings fragment in zv.
        ShadowLooper.idleMainLooper();
        return settings;
    }

    private static DeviceReportFragment fragment(AppSettingsActivity settings) {
        return (DeviceReportFragment) settings.getSupportFragmentManager().findFragmentById(R.id.zv);
    }
}
