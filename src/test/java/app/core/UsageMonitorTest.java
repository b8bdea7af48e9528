/*
 * Checks the start snapshot that one TrafficMonitorTask run posts on EventBus2. Packages with
 * chosen uids, flags and a single requested permission are installed into Robolectric's package
 * manager. A Collector subscriber records every TrafficSnapshot posted during the synchronous run,
 * and the tests read the apps the first snapshot lists. The second test keeps the earlier snapshot
 * and runs again, to show that a later pass fills a new list instead of changing the posted one.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UsageMonitorTest {

    /**
     * The monitor's start event lists the running apps that ask for the network permission (its
     * name is hidden, so the empty one), tracking only user apps; none of them -> no start event.
     */
    @Test
    public void startSnapshotListsTheAppsThatUseTheNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears stored preferences so state from earlier tests cannot shape this run; with
        // nothing matching installed, no event is posted at all.
        PrefsHelper.prefs.edit().clear().commit();
        assertTrue(startSnapshots(app).isEmpty());

        // The first three request the permission the monitor filters on, and the camera app does
        // not. FLAG_STOPPED marks the third as not running, and FLAG_SYSTEM marks the second as a
        // system app.
        install(app, "com.example.video", 10101, 0, "");
        install(app, "com.example.system", 10102, ApplicationInfo.FLAG_SYSTEM, "");
        install(app, "com.example.stopped", 10103, ApplicationInfo.FLAG_STOPPED, "");
        install(app, "com.example.offline", 10104, 0, "android.permission.CAMERA");
        List<TrafficSnapshot> snapshots = startSnapshots(app);
        // One run posts exactly one start snapshot.
        assertEquals(1, snapshots.size());
        Map<String, AppUsageStats> apps = new HashMap<>();
        for (AppUsageStats stats : snapshots.get(0).apps) {
            apps.put(stats.packageName, stats);
        }
        // Only video and system remain: stopped is dropped as not running, and offline lacks the
        // permission.
        assertEquals(2, apps.size());
        assertEquals("Video", apps.get("com.example.video").label);
        assertTrue(apps.get("com.example.video").shouldTrack);
        // The system app is listed but not tracked, so shouldTrack follows the user or system
        // flag.
        assertFalse(apps.get("com.example.system").shouldTrack);
    }

    /** A posted snapshot keeps its apps when the monitor samples again (the activity reads it later). */
    @Test
    public void postedSnapshotKeepsItsApps() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.video", 10101, 0, "");
        UsageMonitor monitor = new UsageMonitor(app);
        // Keeps the first snapshot to compare after a second run of the same monitor.
        TrafficSnapshot first = startSnapshots(app, monitor).get(0);
        assertEquals(1, first.apps.size());
        install(app, "com.example.music", 10105, 0, "");
        monitor.active = true;
        // The second pass on the same monitor sees the newly installed music app.
        assertEquals(2, startSnapshots(app, monitor).get(0).apps.size());
        // The earlier snapshot still holds one app, so the second pass did not add to the list
        // already posted.
        assertEquals(1, first.apps.size());
    }

    private static List<TrafficSnapshot> startSnapshots(Application app) {
        return startSnapshots(app, new UsageMonitor(app));
    }

    /** Runs the task NetSpeedActivity starts, one start pass, and returns the snapshots it posted. */
    private static List<TrafficSnapshot> startSnapshots(Application app, UsageMonitor monitor) {
        monitor.enabled = false;
        Collector collector = new Collector();
        EventBus2.getInstance().register(collector);
        new TrafficMonitorTask(monitor, app).run();
        EventBus2.getInstance().unregister(collector);
        return collector.snapshots;
    }

    /**
     * Builds a PackageInfo whose single requested permission is the given string, and sets uid,
     * flags and label on its ApplicationInfo.
     */
    private static void install(Application app, String name, int uid, int flags, String permission) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = name;
        pkg.requestedPermissions = new String[]{permission};
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = name;
        pkg.applicationInfo.uid = uid;
        pkg.applicationInfo.flags = flags;
        // Only the video app gets the display label "Video"; the others use their package name, so
        // the label check shows the monitor reads the application label.
        pkg.applicationInfo.nonLocalizedLabel = name.equals("com.example.video") ? "Video" : name;
        shadowOf(app.getPackageManager()).installPackage(pkg);
    }

    /**
     * Subscriber handed to EventBus2; each TrafficSnapshot delivered to onEvent is appended in
     * arrival order.
     */
    public static class Collector {
        public final List<TrafficSnapshot> snapshots = new ArrayList<>();

        public void onEvent(TrafficSnapshot snapshot) {
            snapshots.add(snapshot);
        }
    }
}
