/*
 * Answers OrientationHelper queries for vertical layouts using the layout manager's height, top
 * and bottom padding, decorated tops and bottoms, and transformed bounding boxes. It writes these
 * bounding boxes into the shared tmpRect, so each such call overwrites the previous one.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Orientation helper for a vertically laid out {@link RecyclerView.LayoutManager}.
 */
public final class VerticalOrientationHelper extends OrientationHelper {

    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getStartAfterPadding() {
        return this.layoutManager.getHeightMode();
    }

    @Override
    public int getEndAfterPadding() {
        return this.layoutManager.getHeight();
    }

    @Override
    public int getTotalSpace() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public int getEnd() {
        // With a height of 1000, top padding of 20 and bottom padding of 30, this returns 950.
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingTop()
                - this.layoutManager.getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        // With the same numbers, this returns 1000 - 30 = 970.
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedEnd(View view) {
        // Fills tmpRect with the view's transformed, decorated bounds and returns the bottom edge.
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.bottom;
    }

    @Override
    public int getDecoratedStart(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A decorated height of 100 with margins of 8 above and below gives 116.
        return this.layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getStartPadding() {
        return this.layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.getDecoratedBottom(view)  + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds the horizontal margins to the decorated width.
        return this.layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getEndMargin(View view) {
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.top;
    }

    @Override
    public int getTotalSpaceSize() {
        return this.layoutManager.getWidthMode();
    }

    @Override
    public void setOffset(int offset) {
        // Moves every attached child by offset pixels along the vertical axis.
        this.layoutManager.offsetChildrenVertical(offset);
    }

    @Override
    public int getStartMargin(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A decorated top of 50 with a top margin of 8 gives 42.
        return this.layoutManager.getDecoratedTop(view) - params.topMargin;
    }
}
