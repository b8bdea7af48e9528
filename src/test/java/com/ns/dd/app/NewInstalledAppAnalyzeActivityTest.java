/*
 * Covers NewInstalledAppAnalyzeActivity in three cases. Launch mode 22 through the splash must
 * leave the analysis stacked above MainActivity. For an installed package, the name and package
 * must appear once background loading is done. A package that is not installed must raise a toast
 * and close the page. Packages are installed into Robolectric's package manager, and the page is
 * opened from an explicit intent carrying the package name.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.core.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class NewInstalledAppAnalyzeActivityTest {

    /** Launch mode 22 (the install notification) opens MainActivity with the new-app analysis above it. */
    @Test
    public void launchMode22OpensTheAnalysisAboveMain() {
        Application ctx = RuntimeEnvironment.getApplication();
        // Stores a first-run timestamp so the splash treats this as a later run.
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        Intent launch = new Intent(ctx, SplashActivity.class).putExtra("", 22);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Lets up to 20 seconds of the splash's delayed steps run in one call.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // The splash finishes once it has handed off to the two activities.
        assertTrue(splash.isFinishing());
        // The shadow hands back the started activities newest first: the analysis is on top.
        Intent top = shadowOf(splash).getNextStartedActivity();
        Intent below = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewInstalledAppAnalyzeActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), below.getComponent().getClassName());
    }

    /** An installed package: its summary (name, package) shows. */
    @Test
    public void installedPackageShowsItsSummary() {
        Application ctx = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.fresh";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.nonLocalizedLabel = "Fresh";
        // Uses the test app's own resource path as sourceDir, so the package points at a file that
        // exists.
        pi.applicationInfo.sourceDir = ctx.getPackageResourcePath();
        pi.requestedPermissions = new String[]{"android.permission.CAMERA"};
        shadowOf(ctx.getPackageManager()).installPackage(pi);

        NewInstalledAppAnalyzeActivity activity = open("com.example.fresh");
        TextView name = activity.findViewById(R.id.dw);
        // The summary appears only after background work. The loop idles the main looper so posted
        // UI updates run, and yields so the worker can progress. It stops as soon as the name has
        // text, or after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (name.getText().length() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertEquals("Fresh", name.getText().toString());
        // The package line is checked after the name is filled, by which point the summary is
        // done.
        assertEquals("com.example.fresh", ((TextView) activity.findViewById(R.id.w6)).getText().toString());
    }

    /** A package that is not installed: a toast, and the page closes. */
    @Test
    public void missingPackageFinishes() {
        NewInstalledAppAnalyzeActivity activity = open("com.example.gone");
        // The page already finishes during setup when the package lookup fails.
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }

    private static NewInstalledAppAnalyzeActivity open(String pkg) {
        // Sends the package name as the only extra on an explicit intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewInstalledAppAnalyzeActivity.class).putExtra("", pkg);
        return Robolectric.buildActivity(NewInstalledAppAnalyzeActivity.class, intent).setup().get();
    }
}
