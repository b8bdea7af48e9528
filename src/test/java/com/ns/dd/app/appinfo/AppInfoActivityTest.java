package com.ns.dd.app.appinfo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    /** The details of an installed package list the permissions it requests on the permissions page. */
    @Test
    public void installedPackageShowsItsPermissions() {
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.one";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.sourceDir = RuntimeEnvironment.getApplication().getPackageResourcePath();
        pi.requestedPermissions = new String[]{"android.permission.CAMERA", "android.permission.INTERNET"};
        pi.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, 0};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);

        AppInfoActivity activity = open("com.example.one");
        // The package is read on the background pool and handed back to the main thread.
        long end = System.currentTimeMillis() + 10000;
        while (activity.pageData == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNotNull(activity.pageData);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|Permissions|"));
        assertTrue(shown, shown.contains("|android.permission.CAMERA|"));
        assertTrue(shown, shown.contains("|android.permission.INTERNET|"));
    }

    /** A package that is not installed: a toast, and the page closes. */
    @Test
    public void missingPackageFinishes() {
        AppInfoActivity activity = open("com.example.gone");
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }

    private static AppInfoActivity open(String pkg) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoActivity.launchForPackage(host, pkg);
        return Robolectric.buildActivity(AppInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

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
