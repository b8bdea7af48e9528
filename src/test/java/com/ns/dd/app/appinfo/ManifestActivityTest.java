package com.ns.dd.app.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.core.FileShareUtils;
import core.ManifestContentRunnable;

@RunWith(RobolectricTestRunner.class)
public class ManifestActivityTest {

    /** Without a package there is nothing to read: the viewer closes. */
    @Test
    public void noPackageFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManifestActivity.class);
        assertTrue(Robolectric.buildActivity(ManifestActivity.class, intent).setup().get().isFinishing());
    }

    /** The manifest text shows in the web view; the save writes it to the named file in the export folder. */
    @Test
    public void manifestTextShowsAndSaves() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ManifestActivity.start(host, "com.example.alpha", "alpha.xml");
        ManifestActivity activity = Robolectric.buildActivity(ManifestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The package is not installed, so the reading thread's own run ends in the failure first.
        await(activity::isFinishing);
        // The text the reading thread hands to the main thread.
        String text = "<manifest package=\"com.example.alpha\"/>";
        activity.runOnUiThread(new ManifestContentRunnable(activity, text));
        ShadowLooper.idleMainLooper();
        assertEquals(text, shadowOf(activity.webView).getLastLoadData().data);

        // The storage permission's name is hidden (the empty one).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        shadowOf(activity).clickMenuItem(1);
        File saved = new File(FileShareUtils.cacheDir, "alpha.xml");
        long end = System.currentTimeMillis() + 10000;
        while (saved.length() < text.length() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        assertEquals(text, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /** A package that cannot be read (it is not installed): the spinner goes, a toast, and the viewer closes. */
    @Test
    public void unreadablePackageFinishes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ManifestActivity.start(host, "com.example.gone", "gone.xml");
        ManifestActivity activity = Robolectric.buildActivity(ManifestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("Operation failed", ShadowToast.getTextOfLatestToast());
    }

    /** A save whose file cannot be opened for writing still ends: its callback, which closes the loading dialog, runs. */
    @Test
    public void saveThatCannotOpenItsFileStillEnds() {
        boolean[] ended = {false};
        // The file lies in a folder that does not exist, so it cannot be opened for writing.
        FileShareUtils.writeTextFile("<manifest/>", "missing/alpha.xml", () -> ended[0] = true);
        await(() -> ended[0]);
        assertTrue(ended[0]);
    }

    /** Idles the main thread until the other thread's result has arrived, for up to 10 seconds. */
    private static void await(BooleanSupplier arrived) {
        long end = System.currentTimeMillis() + 10000;
        while (!arrived.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }
}
