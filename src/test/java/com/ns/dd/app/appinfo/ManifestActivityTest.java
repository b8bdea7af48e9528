/*
 * Checks ManifestActivity. Without a package it closes at once. With one, the text handed over
 * through ManifestContentRunnable shows in the web view. Menu item 1 then writes that text to the
 * given file name in FileShareUtils.cacheDir, and the test polls that file from another thread
 * until it is complete.
 */
package com.ns.dd.app.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core.FileShareUtils;
import core.ManifestContentRunnable;

@RunWith(RobolectricTestRunner.class)
public class ManifestActivityTest {

    /** Without a package there is nothing to read: the viewer closes. */
    @Test
    public void noPackageFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManifestActivity.class);
        // The intent carries no package, so the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(ManifestActivity.class, intent).setup().get().isFinishing());
    }

    /** The manifest text shows in the web view; the save writes it to the named file in the export folder. */
    @Test
    public void manifestTextShowsAndSaves() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the intent with the package and the file name to save under. The host's
        // shadow then hands that intent to the activity under test.
        ManifestActivity.start(host, "com.example.alpha", "alpha.xml");
        ManifestActivity activity = Robolectric.buildActivity(ManifestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The text the reading thread hands to the main thread.
        String text = "<manifest package=\"com.example.alpha\"/>";
        // The runnable is given to runOnUiThread directly, so the test decides the text instead of
        // a real manifest read. Idling the looper then runs it.
        activity.runOnUiThread(new ManifestContentRunnable(activity, text));
        ShadowLooper.idleMainLooper();
        // getLastLoadData returns what the activity passed to WebView.loadData.
        assertEquals(text, shadowOf(activity.webView).getLastLoadData().data);

        // The storage permission's name is hidden (the empty one).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        shadowOf(activity).clickMenuItem(1);
        File saved = new File(FileShareUtils.cacheDir, "alpha.xml");
        long end = System.currentTimeMillis() + 10000;
        // The text is plain ASCII, so a length in bytes equal to the number of characters means
        // the write is complete. The loop never idles the looper, so the save must run on another
        // thread.
        while (saved.length() < text.length() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        assertEquals(text, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
