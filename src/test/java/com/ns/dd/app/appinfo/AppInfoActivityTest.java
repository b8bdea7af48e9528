/*
 * Opens AppInfoActivity on a package built in the test and installed through the package manager
 * shadow. openInstalled fills the package with two permissions, an activity, a service and a
 * temporary native library folder. It starts the page the way the app does, through
 * launchForPackage from a plain host activity, and polls until the page data has been read in the
 * background. The tests then check the page texts, the intents that menu clicks start, and the
 * page closing for a package that is not installed.
 */
package com.ns.dd.app.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import com.ns.dd.app.NewInstalledAppAnalyzeActivity;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    /**
     * JUnit creates a new temporary folder for each test and deletes it afterwards, so each call
     * to openInstalled gets a new lib folder.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The details of an installed package list its permissions, activities, services and native libraries. */
    @Test
    public void installedPackageShowsItsPages() throws Exception {
        AppInfoActivity activity = openInstalled();
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|Permissions|"));
        // Both requested permissions are listed, the granted one and the one with flag 0 alike.
        assertTrue(shown, shown.contains("|android.permission.CAMERA|") && shown.contains("|android.permission.INTERNET|"));
        assertTrue(shown, shown.contains("|com.example.one.MainScreen|"));
        assertTrue(shown, shown.contains("|com.example.one.SyncService|"));
        // The library name comes from the file in nativeLibraryDir.
        assertTrue(shown, shown.contains("|libfoo.so|"));
    }

    /** The details menu opens the new-app analysis and the manifest viewer of the package. */
    @Test
    public void menuOpensAnalysisAndManifest() throws Exception {
        AppInfoActivity activity = openInstalled();
        // Menu item 8 starts the analysis, with the package name as its extra.
        shadowOf(activity).clickMenuItem(8);
        Intent analysis = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewInstalledAppAnalyzeActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("com.example.one", analysis.getStringExtra(""));
        shadowOf(activity).clickMenuItem(4);
        assertEquals(ManifestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private AppInfoActivity openInstalled() throws Exception {
        File libs = tmp.newFolder("lib");
        // The content is 16 zero bytes; only the file's name is checked.
        Files.write(new File(libs, "libfoo.so").toPath(), new byte[16]);
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.one";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.sourceDir = RuntimeEnvironment.getApplication().getPackageResourcePath();
        pi.applicationInfo.nativeLibraryDir = libs.getPath();
        pi.requestedPermissions = new String[]{"android.permission.CAMERA", "android.permission.INTERNET"};
        pi.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, 0};
        ActivityInfo screen = new ActivityInfo();
        screen.name = "com.example.one.MainScreen";
        screen.packageName = pi.packageName;
        // The activity and service share the package's ApplicationInfo, as they do in a real
        // parsed package.
        screen.applicationInfo = pi.applicationInfo;
        pi.activities = new ActivityInfo[]{screen};
        ServiceInfo service = new ServiceInfo();
        service.name = "com.example.one.SyncService";
        service.packageName = pi.packageName;
        service.applicationInfo = pi.applicationInfo;
        pi.services = new ServiceInfo[]{service};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);

        AppInfoActivity activity = open("com.example.one");
        // The package is read on the background pool and handed back to the main thread.
        long end = System.currentTimeMillis() + 10000;
        // Looping stops after 10 seconds of wall time, and assertNotNull then fails the test.
        while (activity.pageData == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNotNull(activity.pageData);
        return activity;
    }

    /** A package that is not installed: a toast, and the page closes. */
    @Test
    public void missingPackageFinishes() {
        AppInfoActivity activity = open("com.example.gone");
        assertTrue(activity.isFinishing());
        // A non-null latest toast shows that a toast was created before the page finished.
        assertNotNull(ShadowToast.getLatestToast());
    }

    private static AppInfoActivity open(String pkg) {
        // The plain host activity is a real Context for launchForPackage; the intent it started is
        // then taken from the host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoActivity.launchForPackage(host, pkg);
        return Robolectric.buildActivity(AppInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Walks the view tree depth first and wraps each TextView's text in bars, so contains("|x|")
     * matches only a whole text.
     */
    private static String texts(View v) {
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
