/*
 * Tests the storage speed page. It is opened with a storage name and must show that name as the
 * toolbar subtitle. Once the app holds the storage permission, its start button opens the speed
 * test activity. A second intent that writes the name and a boolean under one key must close the
 * page.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class SDBenchActivityTest {

    /**
     * The storage speed page names the storage it tests; with storage access its start button opens the
     * speed test. The tests page's intent puts the storage name and the
     * shortcut flag under the same hidden (empty) key, so the flag replaces the name and the page closes.
     */
    @Test
    public void benchAsksForAccessThenOpensTheSpeedTest() {
        Application app = RuntimeEnvironment.getApplication();
        String storage = app.getString(R.string.s7);
        SDBenchActivity bench = Robolectric.buildActivity(SDBenchActivity.class,
                new Intent(app, SDBenchActivity.class).putExtra("", storage)).setup().get();
        // With a name string present the page stays open.
        assertFalse(bench.isFinishing());
        assertEquals(storage, ((Toolbar) bench.findViewById(R.id.a3n)).getSubtitle());

        // With storage access (its permission name is hidden: the empty one) the button opens the test.
        shadowOf(app).grantPermissions("");
        // The permission is granted before the click, so the button goes straight to the test.
        bench.findViewById(R.id.fl).performClick();
        Intent speedTest = shadowOf(bench).getNextStartedActivity();
        assertEquals(SDOptimizeActivity.class.getName(), speedTest.getComponent().getClassName());
        // The speed test intent carries FLAG_ACTIVITY_CLEAR_TOP, checked as a bit mask.
        assertTrue((speedTest.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Intent fromTestsPage = new Intent(app, SDBenchActivity.class).putExtra("", storage).putExtra("", false);
        // A Bundle keeps one value per key, so the later boolean false is all the page receives,
        // and it is finishing by the end of setup.
        assertTrue(Robolectric.buildActivity(SDBenchActivity.class, fromTestsPage).setup().get().isFinishing());
    }
}
