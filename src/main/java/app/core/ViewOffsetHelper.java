/*
 * Keeps a view shifted by the requested offsets relative to a recorded layout position; layoutTop
 * and layoutLeft must hold that position before applyOffsets runs.
 */
package app.core;

import android.view.View;

public class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;
    public boolean horizontalOffsetEnabled;
    public boolean verticalOffsetEnabled;

    public ViewOffsetHelper(View view) {
        horizontalOffsetEnabled = true;
        verticalOffsetEnabled = true;
        this.view = view;
    }

    public void applyOffsets() {
        int currentTop = view.getTop();
        // Moves by the wanted shift minus the current one, e.g. layoutTop 10, top 15, offsetTop 20
        // moves 15, ending at top 30.
        view.offsetTopAndBottom(offsetTop - (currentTop - layoutTop));
        int currentLeft = view.getLeft();
        view.offsetLeftAndRight(offsetLeft - (currentLeft - layoutLeft));
    }
}
