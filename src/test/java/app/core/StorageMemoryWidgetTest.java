/*
 * Checks the figures that two app widgets render, using Robolectric's widget manager. A sticky
 * battery broadcast goes first so the receiver can fill the static level. Storage stats are
 * registered next, then each widget is created, which runs its provider with the given layout.
 * Widget views are built only after both inputs are in place, because the text is read from the
 * views created at that point.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class StorageMemoryWidgetTest {

    /**
     * The storage/RAM/battery widget shows the battery level its receiver (registered by the
     * application) took from the battery broadcast, and the storage use; the RAM figures of it and of the
     * memory widget stay 0 because the activity manager is looked up under a hidden name.
     */
    @Test
    public void widgetsShowBatteryStorageAndMemoryFigures() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver's extra keys are hidden (""), so this one value is its level, scale, status and temperature.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 80));
        // Delivers the broadcast to the registered receiver before level is read.
        ShadowLooper.idleMainLooper();
        // level is a static field on the provider class, so every storage widget created
        // afterwards reads this value.
        assertEquals(80, StorageMemoryWidget.level);
        // 100 blocks in all with 25 free and 25 available means 25% free, so the widget shows "75"
        // as the used share.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget instantiates the provider with layout i3 and runs its update; getViewFor
        // returns the views it filled.
        View storage = widgets.getViewFor(widgets.createWidget(StorageMemoryWidget.class, R.layout.i3));
        assertEquals("80", text(storage, R.id.et));
        assertEquals("75", text(storage, R.id.a1l));
        assertEquals("0", text(storage, R.id.x2));
        View memory = widgets.getViewFor(widgets.createWidget(MemoryWidgetProvider.class, R.layout.i4));
        assertEquals("0", text(memory, R.id.x2));
    }

    /**
     * Reads a TextView's current text by id from a widget's inflated view.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
