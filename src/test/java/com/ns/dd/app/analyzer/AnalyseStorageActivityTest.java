package com.ns.dd.app.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.ns.dd.app.resultpage.BoostResultActivity;
import com.ns.device.info.dashboard.R;

import app.core.FileListFragment;
import core.DeviceInfo;
import app.core.MediaItemInfo;
import app.core.Prefs;
import app.core.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AnalyseStorageActivityTest {

    /** A scan lists the duplicate files; the user picks one copy, the clean deletes it and opens the result page. */
    @Test
    public void scanListsDuplicatesAndCleanDeletesThePickedFile() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File first = write(new File(root, "a/dup.txt"), 3000, 7);
        File second = write(new File(root, "b/dup.txt"), 3000, 7);
        File other = write(new File(root, "c/dup.txt"), 3000, 9);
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

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoostResultActivity.class.getName(), result.getComponent().getClassName());
        // The hidden pref keys are all the empty one: the clean stored a number under it, and the result
        // page reads a boolean under it, so drop it first.
        PrefsHelper.prefs.edit().remove("").commit();
        Prefs.getPrefs(activity).edit().remove("").commit();
        BoostResultActivity page2 = Robolectric.buildActivity(BoostResultActivity.class, result).create().get();
        // The page shows the bytes of the one deleted copy.
        assertEquals(DeviceInfo.formatStorageSize(3000) + " " + page2.getString(R.string.ku),
                ((TextView) page2.findViewById(R.id.a5m)).getText().toString());
    }

    private static AnalyseStorageActivity startScan(File root, boolean allFilesAccess) {
        Application app = RuntimeEnvironment.getApplication();
        // The cache size was measured just now (the pref key is hidden, so it is the empty one); else the
        // scan waits for AppManager.getInstance(), which nothing creates.
        PrefsHelper.prefs.edit().putLong("", System.currentTimeMillis()).commit();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        // The intent the storage card's action builds (its extra key is hidden, so it is the empty one).
        Intent intent = new Intent(app, AnalyseStorageActivity.class).putExtra("", root.getAbsolutePath());
        return Robolectric.buildActivity(AnalyseStorageActivity.class, intent).setup().get();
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
    }
}
