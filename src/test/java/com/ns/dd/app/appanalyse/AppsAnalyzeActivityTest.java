/*
 * Installs three fake packages through the package manager shadow and opens AppsAnalyzeActivity.
 * The test polls the main looper until the background analysis is set. It then reads the text of
 * the window and of the chart with AppListFragmentTest.texts, which joins the texts of the views,
 * each wrapped in bars. A click on the target SDK card fills detailContainer with every group and
 * its count and share.
 */
package com.ns.dd.app.appanalyse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppListFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class AppsAnalyzeActivityTest {

    /** The analysis groups the installed apps by target SDK and counts each group. */
    @Test
    public void countsAppsPerTargetSdk() {
        // Two packages target 30 and one targets 31, so the groups hold 2 and 1.
        install("com.example.a", 30);
        install("com.example.b", 30);
        install("com.example.c", 31);
        AppsAnalyzeActivity activity = Robolectric.buildActivity(AppsAnalyzeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppsAnalyzeActivity.class)).setup().get();
        // The loop stops after 10 seconds of wall time; assertNotNull then reports a timeout as a
        // failure.
        long end = System.currentTimeMillis() + 10000;
        while (activity.analysis == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNotNull(activity.analysis);
        // The target SDK card previews the newest groups.
        String shown = AppListFragmentTest.texts(activity.getWindow().getDecorView());
        // The card shows the newest group, API 31, with its one app.
        assertTrue(shown, shown.contains("|Target SDK|") && shown.contains("(API 31)  1 apps|"));

        // A click on the card opens its chart with every group, counted.
        activity.listView.getChildAt(1).performClick();
        String detail = AppListFragmentTest.texts(activity.detailContainer);
        // The shares are out of 4 apps, 2 of 4 being 50.0 and 1 of 4 being 25.0, so a package
        // besides the three installed here is counted too.
        assertTrue(detail, detail.contains("|30||2 apps50.0|") && detail.contains("|31||1 apps25.0|"));
    }

    private static void install(String pkg, int targetSdk) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.targetSdkVersion = targetSdk;
        // Pointing sourceDir at the app's own resource file gives each fake package a real file on
        // disk.
        pi.applicationInfo.sourceDir = app.getPackageResourcePath();
        // Each package gets a one-entry signature array.
        pi.signatures = new Signature[]{new Signature("0102")};
        shadowOf(app.getPackageManager()).installPackage(pi);
    }
}
