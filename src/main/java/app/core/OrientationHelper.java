/*
 * Gives layout code one axis-neutral set of measurements: each subclass answers the start, end,
 * size, margin and padding queries along its own axis, so callers treat horizontal and vertical
 * layouts alike. The layout manager is the shared source of those values, and tmpRect is a scratch
 * rectangle subclasses can reuse rather than allocate during measurement.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Measures a layout manager's children along one orientation; subclasses pick the axis. */
public abstract class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public final Rect tmpRect = new Rect();

    public OrientationHelper(RecyclerView.LayoutManager layoutManager, Object unused) {
        this.layoutManager = layoutManager;
    }

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceSize();

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    /**
     * Measures the view across the axis, the direction other than getDecoratedMeasurement's.
     */
    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndMargin(View view);

    public abstract int getStartMargin(View view);

    public abstract int getStartPadding();

    public abstract void setOffset(int offset);
}
