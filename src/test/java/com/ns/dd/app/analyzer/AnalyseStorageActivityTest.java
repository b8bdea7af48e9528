package com.ns.dd.app.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.ns.dd.app.GetPermissionBackActivity;
import com.ns.dd.app.resultpage.BoostResultActivity;
import com.ns.device.info.dashboard.R;

import app.core.CacheFragment;
import app.core.FileListFragment;
import app.core.FileNode;
import core.DeviceInfo;
import app.core.MediaItemInfo;
import app.core.Prefs;
import app.core.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AnalyseStorageActivityTest {

    /** A scan lists the duplicate files; the user picks one copy, the clean deletes it and opens the result page. */
    @Test
    public void scanListsDuplicatesAndCleanDeletesThePickedFile() throws Exception {
        File root = storageRoot();
        File first = write(new File(root, "a/dup.txt"), 3000, 7);
        File second = write(new File(root, "b/dup.txt"), 3000, 7);
        File other = write(new File(root, "c/dup.txt"), 3000, 9);
        cacheMeasuredJustNow();
        AnalyseStorageActivity activity = startScan(root, true);
        waitFor(() -> activity.storageData != null);

        MediaItemInfo duplicates = activity.categories.get(activity.categories.size() - 1);
        assertEquals(2, duplicates.priority);
        assertEquals(1, activity.storageData.manager.groups.size());
        assertEquals(2, activity.storageData.manager.groups.get(0).size());

        // "More" on the duplicates card opens their list; expand the group and pick its first file.
        RecyclerView list = activity.findViewById(R.id.xc);
        list.findViewHolderForAdapterPosition(activity.adapter.headerCount + activity.categories.size() - 1).itemView.findViewById(R.id.xr).performClick();
        ShadowLooper.idleMainLooper();
        FileListFragment page = activity.duplicatesFragment;
        assertEquals(1, page.items.size());
        RecyclerView files = page.getView().findViewById(R.id.xc);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, page.items.size());
        ((FileListFragment.FileHolder) files.findViewHolderForAdapterPosition(1)).checkbox.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.actionButton.isEnabled());

        page.actionButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(first.exists() != second.exists());
        assertTrue(other.exists());

        // The result page shows the bytes of the one deleted copy.
        resultPageShows(shadowOf(activity).getNextStartedActivity(), 3000);
    }

    /** With the first duplicate group expanded, "select all" and the clean delete the next group's files too. */
    @Test
    public void cleanAfterAnExpandedGroupDeletesTheNextGroup() throws Exception {
        File root = storageRoot();
        File[] files = {write(new File(root, "a/one.txt"), 3100, 3), write(new File(root, "b/one.txt"), 3100, 3),
                write(new File(root, "a/two.txt"), 5100, 4), write(new File(root, "b/two.txt"), 5100, 4)};
        cacheMeasuredJustNow();
        AnalyseStorageActivity activity = startScan(root, true);
        waitFor(() -> activity.storageData != null);
        RecyclerView list = activity.findViewById(R.id.xc);
        list.findViewHolderForAdapterPosition(activity.adapter.headerCount + activity.categories.size() - 1).itemView.findViewById(R.id.xr).performClick();
        ShadowLooper.idleMainLooper();
        FileListFragment page = activity.duplicatesFragment;
        assertEquals(2, page.items.size());
        ((RecyclerView) page.getView().findViewById(R.id.xc)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, page.items.size());
        page.getView().findViewById(R.id.zj).performClick();
        page.actionButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        for (File file : files) {
            assertFalse(file.getPath(), file.exists());
        }
    }

    /** Empty folders are junk: its card opens the junk page, whose button deletes them and opens the result page. */
    @Test
    public void junkPageDeletesEmptyFolders() {
        File root = storageRoot();
        File empty = new File(root, "junk/empty");
        empty.mkdirs();
        cacheMeasuredJustNow();
        AnalyseStorageActivity activity = startScan(root, true);
        waitFor(() -> activity.storageData != null);
        assertEquals(0, activity.categories.get(0).priority);

        RecyclerView list = activity.findViewById(R.id.xc);
        list.findViewHolderForAdapterPosition(activity.adapter.headerCount).itemView.findViewById(R.id.xr).performClick();
        ShadowLooper.idleMainLooper();
        CacheFragment page = activity.cacheFragment;
        assertTrue(page.files.contains(empty));
        long junkBytes = activity.storageData.summary.totalSize;
        page.getView().findViewById(R.id.hr).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(empty.exists());
        assertTrue(page.files.isEmpty());
        resultPageShows(shadowOf(activity).getNextStartedActivity(), junkBytes);
    }

    /** The result page a clean opens shows the freed bytes above its feed. */
    private static void resultPageShows(Intent result, long freedBytes) {
        assertEquals(BoostResultActivity.class.getName(), result.getComponent().getClassName());
        // The hidden pref keys are all the empty one: the clean stored a number under it, and the result
        // page reads a boolean under it, so drop it first.
        PrefsHelper.prefs.edit().remove("").commit();
        Prefs.getPrefs(RuntimeEnvironment.getApplication()).edit().remove("").commit();
        // A launcher that can pin widgets: the feed offers the widget.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        BoostResultActivity page = Robolectric.buildActivity(BoostResultActivity.class, result).setup().get();
        waitFor(() -> !page.items.isEmpty() && page.contentView.getVisibility() == View.VISIBLE);
        View screen = page.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        TextView freed = page.findViewById(R.id.a5m);
        assertEquals(DeviceInfo.formatStorageSize(freedBytes) + " " + page.getString(R.string.ku), freed.getText().toString());
        // At the top of the feed the header with the freed bytes is fully shown, and feed rows are laid out.
        assertEquals(1f, page.rootLayout.getAlpha(), 0f);
        assertTrue(freed.isShown());
        assertTrue(page.resultList.getChildCount() > page.resultList.getHeaderViewsCount());
    }

    /**
     * Without a path the analyzer closes. Without all-files access it does not scan but asks for the
     * access; the rationale dialog's "allow" opens the system page, and coming back without the access
     * closes the analyzer, with it the scan starts; the dialog's "cancel" closes it.
     * (The dialog itself is not shown: all six of its arguments share the hidden empty key, so it reads
     * 0 for its texts and fails; the test sends the messages its buttons carry.)
     */
    @Test
    public void allFilesAccessIsAskedBeforeTheScan() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Robolectric.buildActivity(AnalyseStorageActivity.class,
                new Intent(app, AnalyseStorageActivity.class)).setup().get().isFinishing());

        cacheMeasuredJustNow();
        for (boolean grant : new boolean[]{false, true}) {
            setAllFilesAccess(app, false);
            AnalyseStorageActivity activity = Robolectric.buildActivity(AnalyseStorageActivity.class,
                    analyseIntent(storageRoot())).create().get();
            assertNull(activity.storageScanner);
            activity.handler.obtainMessage(101).sendToTarget();
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(1, settings.requestCode);

            setAllFilesAccess(app, grant);
            shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
            assertEquals(!grant, activity.isFinishing());
            assertEquals(grant, activity.storageScanner != null);
            if (grant) {
                waitFor(() -> activity.storageData != null);
                activity.handler.obtainMessage(100).sendToTarget();
                ShadowLooper.idleMainLooper();
                assertTrue(activity.isFinishing());
            }
        }
    }

    /**
     * Without usage access the analyzer offers to ask for it: the row opens the settings page below
     * GetPermissionBackActivity and polls until the access is granted, then brings the app back.
     */
    @Test
    public void usageAccessIsAskedAndPolledUntilGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // The usage access settings page exists (its action is hidden, so it is the empty one).
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("android", "UsageAccess"));
        IntentFilter usageAccess = new IntentFilter("");
        usageAccess.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("android", "UsageAccess"),
                usageAccess);
        setUsageAccess(app, false);
        PrefsHelper.prefs.edit().remove("").commit();
        AnalyseStorageActivity activity = startScan(storageRoot(), true);
        RecyclerView list = activity.findViewById(R.id.xc);
        // The scan ends on a worker thread; its rows reach the list on the main thread after it.
        waitFor(() -> activity.storageData != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(-1, activity.cacheSize);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.da).performClick();
        ShadowLooper.idleMainLooper();
        // The row also opens the permission dialog 300 ms on, and the polling thread's sleeps move the clock.
        ShadowActivity.IntentForResult ask;
        do {
            ask = shadowOf(activity).getNextStartedActivityForResult();
        } while (!GetPermissionBackActivity.class.getName().equals(ask.intent.getComponent().getClassName()));
        assertEquals(2, ask.requestCode);
        Predicate<Intent> toGuide = i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(GetPermissionBackActivity.class.getName());
        assertNotNull(takeStarted(toGuide));
        assertTrue(GetPermissionBackActivity.permissionPending);
        // It opens the settings page of the permission the row names (hidden: the empty action) for this app.
        ActivityController<GetPermissionBackActivity> guide =
                Robolectric.buildActivity(GetPermissionBackActivity.class, ask.intent).setup();
        Intent settings = takeStarted(i -> i.getData() != null);
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        setUsageAccess(app, true);
        Intent[] back = new Intent[1];
        waitFor(() -> (back[0] = takeStarted(toGuide)) != null);
        assertFalse(GetPermissionBackActivity.permissionPending);
        // Started again on top, it closes with RESULT_OK, back into the analyzer.
        guide.newIntent(back[0]);
        assertTrue(guide.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide.get()).getResultCode());
        activity.finish();
    }

    private static AnalyseStorageActivity startScan(File root, boolean allFilesAccess) {
        Application app = RuntimeEnvironment.getApplication();
        setAllFilesAccess(app, allFilesAccess);
        return Robolectric.buildActivity(AnalyseStorageActivity.class, analyseIntent(root)).setup().get();
    }

    /**
     * The external storage as the scan's file tree names it: FileNode keeps the path of the first
     * test's storage in a static, and each test gets a new one.
     */
    private static File storageRoot() {
        File root = new File(FileNode.rootPath);
        root.mkdirs();
        return root;
    }

    /** The first activity started so far that matches (the queue is the application's: others are dropped). */
    private static Intent takeStarted(Predicate<Intent> wanted) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (wanted.test(next)) {
                return next;
            }
        }
        return null;
    }

    /** The intent the storage card's action builds (its extra key is hidden, so it is the empty one). */
    private static Intent analyseIntent(File root) {
        // The volume whose all-files access the activity checks.
        ShadowEnvironment.addExternalDir("storage");
        return new Intent(RuntimeEnvironment.getApplication(), AnalyseStorageActivity.class)
                .putExtra("", root.getAbsolutePath());
    }

    /**
     * The cache size was measured just now (the pref key is hidden, so it is the empty one); else, with
     * usage access, the scan waits for AppManager.getInstance(), which nothing creates.
     */
    private static void cacheMeasuredJustNow() {
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
    }

    private static void setAllFilesAccess(Application app, boolean allowed) {
        setMode(app, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, allowed);
    }

    private static void setUsageAccess(Application app, boolean allowed) {
        setMode(app, AppOpsManager.OPSTR_GET_USAGE_STATS, allowed);
    }

    private static void setMode(Application app, String op, boolean allowed) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(op, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static File write(File file, int size, int fill) throws Exception {
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        java.util.Arrays.fill(bytes, (byte) fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Lets the main looper (and its clock) run until the background work the activity started is done. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.yield();
        }
        // What the main thread does on its next frames (laying out the new rows) is done too.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
