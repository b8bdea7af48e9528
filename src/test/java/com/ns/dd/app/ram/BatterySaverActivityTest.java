package com.ns.dd.app.ram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.HandlerThread;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.ns.dd.app.resultpage.BoostResultActivity;
import com.ns.device.info.dashboard.R;

import app.core.AppItem;
import app.core.BatterySaverDialog;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverActivityTest {

    /** The scan lists the launchable apps that are running; a stopped one stays out. */
    @Test
    public void listsRunningApps() {
        install("com.example.mail", "Mail", 0);
        install("com.example.idle", "Idle", ApplicationInfo.FLAG_STOPPED);
        BatterySaverActivity saver = scan(false, null);
        assertEquals(1, saver.allApps.size());
        assertEquals("com.example.mail", saver.allApps.get(0).packageName);
        assertEquals(1, saver.panel.list.getAdapter().getCount());
        assertEquals("Mail", saver.panel.list.getAdapter().getItem(0));
        assertEquals("1 / 1", saver.panel.summary.getText().toString());
    }

    /** From the network monitor (auto clean) with usage access, the checked apps go to the slight boost. */
    @Test
    public void autoCleanHandsAppsToSlightBoost() {
        install("com.example.mail", "Mail", 0);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        BatterySaverActivity saver = scan(true, "com.example.mail");
        // The scan is done: let the scan animation run to its end.
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(saver).getNextStartedActivity();
        assertEquals(PowerBoostSlightActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(saver.isFinishing());
        // The slight boost shows the first app; stopping it waits for its slide-in (the manager it
        // stops apps with comes from a hidden service name).
        ShadowChoreographer.setPaused(true);
        PowerBoostSlightActivity boost = Robolectric.buildActivity(PowerBoostSlightActivity.class, next).setup().get();
        assertEquals("Mail", boost.nameText.getText().toString());
    }

    /**
     * The slight boost ends on the result page for a count of apps (type 2; the count, put last, is
     * what their shared hidden key keeps) and closes. With apps to stop it stops earlier: it stops them
     * through an ActivityManager asked for by a hidden service name (null here), so this boost has none.
     */
    @Test
    public void slightBoostEndsOnTheResultPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerBoostSlightActivity.class)
                .putExtra("", new ArrayList<AppItem>());
        ShadowChoreographer.setPaused(false);
        PowerBoostSlightActivity boost = Robolectric.buildActivity(PowerBoostSlightActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent result = shadowOf(boost).getNextStartedActivity();
        assertEquals(BoostResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("", -1));
        assertTrue(boost.isFinishing());
    }

    /**
     * Without usage access the auto clean asks for it first; the dialog's other button goes on with
     * the slight boost. A scan that finds nothing says so and closes.
     */
    @Test
    public void withoutUsageAccessAsksFirstAndEmptyScanCloses() {
        install("com.example.mail", "Mail", 0);
        usageAccess(AppOpsManager.MODE_ERRORED);
        BatterySaverActivity saver = scan(true, "com.example.mail");
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BatterySaverDialog && dialog.isShowing());
        dialog.findViewById(R.id.hs).performClick();
        assertEquals(PowerBoostSlightActivity.class.getName(),
                shadowOf(saver).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        BatterySaverActivity empty = scan(true, "com.example.gone");
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    /** Closing the scan ends its worker thread. */
    @Test
    public void closingTheScanEndsItsWorker() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BatterySaverActivity.startScan(caller, false, false, null);
        ActivityController<BatterySaverActivity> saver = Robolectric.buildActivity(BatterySaverActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        HandlerThread thread = saver.get().workerThread;
        saver.pause().stop().destroy();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    private static void usageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private static BatterySaverActivity scan(boolean autoClean, String packageName) {
        // Its callers (the network monitor) start it from an activity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BatterySaverActivity.startScan(caller, autoClean, autoClean, packageName);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        BatterySaverActivity saver = Robolectric.buildActivity(BatterySaverActivity.class, intent).setup().get();
        shadowOf(saver.workerThread.getLooper()).idle();
        // The results wait behind the next frame's traversal.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return saver;
    }

    private static void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = label;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }
}
