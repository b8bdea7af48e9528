/*
 * Opens the thermal page through the shared openPage helper and runs its two loopers in turn.
 * First the page's worker looper runs, which is where the folder is read. Then the main looper
 * runs, which is where the result is handed to the list and the views are switched.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EntryListFragmentTest {

    /**
     * The thermal page reads its sysfs folder on its worker thread and hands the rows to the list; the folder's
     * path is hidden (""), so no row is found and the page shows its empty view instead of the loading one.
     */
    @Test
    public void thermalPageShowsTheEmptyViewWhenTheFolderHasNoEntries() {
        EntryListFragment page = (EntryListFragment) CameraInfoFragmentTest.openPage(EntryListFragment.class);
        // Order matters: the worker must finish before the main looper runs the post that updates
        // the list.
        shadowOf(page.workerThread.getLooper()).idle();
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.adapter.getItemCount());
        assertEquals(View.GONE, page.recyclerView.getVisibility());
        assertEquals(View.GONE, page.loadingView.getVisibility());
        // With zero rows only the empty view is visible; the list and the loading view are both
        // gone.
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }
}
