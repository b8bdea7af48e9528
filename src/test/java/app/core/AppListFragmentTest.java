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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ns.dd.app.AppManager;
import com.ns.dd.app.MainActivity;
import com.ns.dd.app.SplashActivity;
import com.ns.dd.view.WaveSideBarView;
import com.ns.device.info.dashboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

    /** Two installed apps list on the apps page (launch mode 3); a search keeps the one that matches. */
    @Test
    public void installedAppsListAndSearchKeepsOne() throws Exception {
        AppListFragment page = openAppsPage("com.example.alpha", "Alpha", "com.example.beta", "Beta");
        String shown = texts(page.appList);
        assertTrue(shown, shown.contains("|Alpha|") && shown.contains("|Beta|"));

        // The index bar holds the first letters; touching one scrolls to its first app.
        assertEquals(java.util.Arrays.asList("A", "B", "D"), page.letterSideBar.letters);
        WaveSideBarView bar = page.letterSideBar;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, bar.getHeight() / 2f, 0));
        System.out.println("SCROLL " + page.appList.getScrollY() + " " + bar.getHeight() + " " + page.appList.getChildAt(2).getTop());
        page.searchView.setQuery("bet", false);
        shown = texts(page.appList);
        assertTrue(shown, shown.contains("|Beta|"));
        assertFalse(shown, shown.contains("|Alpha|"));
    }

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
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent main = null;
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
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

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
