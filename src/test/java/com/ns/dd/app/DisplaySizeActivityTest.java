/*
 * Opens the display test from MainActivity's drawer and checks the crosshair screen it starts. The
 * menu item id is worked out from the page count and the class's index in SCREENS. The handler is
 * called directly, and the activity is then built from the captured intent so its label and
 * drawing can be checked.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.CrosshairView;

@RunWith(RobolectricTestRunner.class)
public class DisplaySizeActivityTest {

    /** The drawer's display test item opens the full-screen crosshair, labelled with the screen's size in pixels. */
    @Test
    public void drawerOpensTheCrosshairWithTheScreenSize() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer ids put the pages first and then the SCREENS entries: with 4 pages and
        // DisplaySizeActivity at SCREENS index 2, the id is 6.
        int item = main.pages.size() + java.util.Arrays.asList(MainActivity.SCREENS).indexOf(DisplaySizeActivity.class);
        MenuItem displayTest = main.navigationView.getMenu().findItem(item);
        // Calls the static handler directly instead of tapping the drawer view.
        MainActivity.handleNavigationItem(main, displayTest);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplaySizeActivity.class.getName(), next.getComponent().getClassName());

        DisplaySizeActivity activity = Robolectric.buildActivity(DisplaySizeActivity.class, next).setup().get();
        CrosshairView view = (CrosshairView) activity.contentView;
        int width = main.getResources().getDisplayMetrics().widthPixels;
        // The label must start with the pixel width and a space; on failure the assertion message
        // is the label itself.
        assertTrue(view.widthLabel, view.widthLabel.startsWith(width + " "));
        view.layout(0, 0, 480, 800);
        // Lays out and draws into a 480 by 800 bitmap so the drawing code runs; this part passes
        // as long as nothing throws.
        view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }
}
