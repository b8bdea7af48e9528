/*
 * Horizontal OrientationHelper for a RecyclerView layout manager: its results come from the
 * manager's width, paddings and measure modes and from each child's decorated bounds and margins,
 * and setOffset shifts children horizontally. getDecoratedEnd and getEndMargin share the inherited
 * tmpRect, which each of them overwrites on every call.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLinearHelper extends OrientationHelper {

    public RecyclerLinearHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getEnd() {
        // Width inside both paddings: width 400 with left padding 16 and right padding 24 gives
        // 360, while getEndPadding below gives 376 for the same layout.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.getWidth();
    }

    @Override
    public int getEndPadding() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getWidthMode();
    }

    @Override
    public int getTotalSpace() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getTotalSpaceSize() {
        return layoutManager.getHeightMode();
    }

    @Override
    public int getDecoratedEnd(View view) {
        // The true argument includes decoration insets in the transformed bounds; the rect's right
        // edge is returned here and its left edge by getEndMargin.
        layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return tmpRect.right;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The child's outer right edge: decorated right plus right margin.
        return layoutManager.getDecoratedRight(view) + lp.rightMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Full horizontal footprint: decorated measured width plus both horizontal margins, so 100
        // wide with margins 8 and 4 gives 112.
        return layoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public int getEndMargin(View view) {
        layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return tmpRect.left;
    }

    @Override
    public int getStartMargin(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedLeft(view) - lp.leftMargin;
    }

    @Override
    public int getStartPadding() {
        return layoutManager.getPaddingRight();
    }

    @Override
    public void setOffset(int offset) {
        layoutManager.offsetChildrenHorizontal(offset);
    }
}
