/*
 * Robolectric tests that drive the app from SplashActivity into MainActivity's apps page with fake
 * installed packages. They then check the list, the letter index bar, search, the long-press
 * action dialog and the page menu. openAppsPage installs the packages, rebuilds the AppManager
 * inventory, follows the splash to MainActivity and waits until the list shows. row, pick, find
 * and texts locate views and collect their text for the assertions.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ns.dd.app.AppManager;
import com.ns.dd.app.MainActivity;
import com.ns.dd.app.SplashActivity;
import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;
import com.ns.dd.app.appinfo.AppInfoActivity;
import com.ns.dd.app.appinfo.ManifestActivity;
import com.ns.dd.view.WaveSideBarView;
import com.ns.device.info.dashboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

    /** Two installed apps list on the apps page (launch mode 3); the index bar scrolls; a search keeps the one that matches. */
    @Test
    public void installedAppsListAndSearchKeepsOne() throws Exception {
        AppListFragment page = openAppsPage("com.example.alpha", "Alpha", "com.example.beta", "Beta");
        String shown = texts(page.appList);
        // texts wraps each TextView's text in bars, so "|Alpha|" matches a whole label and not a
        // longer one that contains it.
        assertTrue(shown, shown.contains("|Alpha|") && shown.contains("|Beta|"));

        // The index bar holds the first letters; touching one scrolls to its first app.
        assertEquals(Arrays.asList("A", "B", "D"), page.letterSideBar.letters);
        WaveSideBarView bar = page.letterSideBar;
        // A touch at mid-height of the bar lands on the middle of its three letters; the assertion
        // below requires the scroll to stop exactly at the top of the third child.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() / 2f, 0));
        assertTrue(page.appList.getScrollY() > 0);
        assertEquals(page.appList.getChildAt(2).getTop(), page.appList.getScrollY());

        // Passing false for submit filters as the text is typed, without a submit action.
        page.searchView.setQuery("bet", false);
        shown = texts(page.appList);
        assertTrue(shown, shown.contains("|Beta|"));
        assertFalse(shown, shown.contains("|Alpha|"));
        // Clearing the search brings the grouped list back.
        page.searchView.setQuery("", false);
        shown = texts(page.appList);
        assertTrue(shown, shown.contains("|Alpha|") && shown.contains("|User apps|"));
    }

    /** A long press offers the app's actions (its details, its manifest); the menu opens the analysis. */
    @Test
    public void longPressAndMenuOpenTheirPages() throws Exception {
        AppListFragment page = openAppsPage("com.example.alpha", "Alpha");
        View alphaRow = row(page, "Alpha");

        // pick chooses by position in the long-press dialog: position 6 must start
        // AppInfoActivity, 3 ManifestActivity and 0 the app itself.
        assertEquals(AppInfoActivity.class.getName(), pick(page, alphaRow, 6).getComponent().getClassName());
        assertEquals("com.example.alpha", pick(page, alphaRow, 6).getStringExtra(""));
        assertEquals(ManifestActivity.class.getName(), pick(page, alphaRow, 3).getComponent().getClassName());
        // The page's menu opens the apps analysis.
        shadowOf(page.requireActivity()).clickMenuItem(22);
        assertEquals(AppsAnalyzeActivity.class.getName(),
                shadowOf(page.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** "Open" on an app starts that app through its launch intent. */
    @Test
    public void openStartsTheApp() throws Exception {
        ComponentName main = new ComponentName("com.example.alpha", "com.example.alpha.Main");
        AppListFragment page = openAppsPage(main.getPackageName(), "Alpha");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity lets the package manager resolve a launch intent for the
        // package; without it, Open would have no component to start.
        shadowOf(page.requireContext().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(page.requireContext().getPackageManager()).addIntentFilterForActivity(main, launcher);
        Intent started = pick(page, row(page, "Alpha"), 0);
        assertEquals(main, started.getComponent());
    }

    /**
     * Searches only the list's current children, so a row scrolled out of view is not found; no
     * match fails with the label as the message.
     */
    private static View row(AppListFragment page, String label) {
        for (int i = 0; i < page.appList.getChildCount(); i++) {
            if (texts(page.appList.getChildAt(i)).contains("|" + label + "|")) {
                return page.appList.getChildAt(i);
            }
        }
        throw new AssertionError(label);
    }

    /**
     * Long-clicks the row, clicks the chosen position in the first ListView of the newest dialog,
     * and idles the main looper so the click handler runs. It returns the next started activity,
     * or null when none was started.
     */
    private static Intent pick(AppListFragment page, View row, int item) {
        row.performLongClick();
        ListView actions = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        actions.performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
        return shadowOf(page.requireActivity()).getNextStartedActivity();
    }

    /**
     * Depth-first search in child order; returns the first view of the type, or null when none
     * exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Arguments alternate package name and label; an odd count fails at the label lookup. Each
     * fake package points its sourceDir at the test app's own package file.
     */
    static AppListFragment openAppsPage(String... pkgAndLabel) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < pkgAndLabel.length; i += 2) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkgAndLabel[i];
            pi.versionName = "1.0";
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pi.packageName;
            pi.applicationInfo.nonLocalizedLabel = pkgAndLabel[i + 1];
            pi.applicationInfo.sourceDir = app.getPackageResourcePath();
            shadowOf(app.getPackageManager()).installPackage(pi);
        }
        // The inventory the application built at its start predates these packages: build it again.
        AppManager.init();

        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("", 3);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper by up to 20 seconds of its clock, so delayed splash messages
        // also run.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent main = null;
        // Drains every activity the splash started and keeps the last MainActivity intent, which
        // carries the page choice into the build below.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main = next;
            }
        }
        assertNotNull(main);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppListFragment page = (AppListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The list is read on a thread of its own and shown from the main thread.
        waitFor(() -> page.appList.getVisibility() == View.VISIBLE);
        return page;
    }

    /** Work handed to background threads: idle the main looper until it is done. */
    static void waitFor(BooleanSupplier done) {
        // The deadline is 10 seconds of real time. Each pass idles the looper so posted results
        // run, and yields so the background thread can progress. The final assertion fails if the
        // deadline passes first.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Concatenates TextView texts depth-first in child order, each wrapped in '|' marks.
     */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append('|').append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
