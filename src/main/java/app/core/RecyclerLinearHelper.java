package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLinearHelper extends OrientationHelper {

    public RecyclerLinearHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getEnd() {
        return layoutManager.while_ - layoutManager.b() - layoutManager.c();
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.while_;
    }

    @Override
    public int getEndPadding() {
        return layoutManager.while_ - layoutManager.c();
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.throw_;
    }

    @Override
    public int getTotalSpace() {
        return layoutManager.b();
    }

    @Override
    public int getTotalSpaceSize() {
        return layoutManager.super_;
    }

    @Override
    public int getDecoratedEnd(View view) {
        layoutManager.i(view, true, tmpRect);
        return tmpRect.right;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.volatile_(view) + lp.rightMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.continue_(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.strictfp_(view) + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public int getEndMargin(View view) {
        layoutManager.i(view, true, tmpRect);
        return tmpRect.left;
    }

    @Override
    public int getStartMargin(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.abstract_(view) - lp.leftMargin;
    }

    @Override
    public int getStartPadding() {
        return layoutManager.c();
    }

    @Override
    public void setOffset(int offset) {
        layoutManager.o(offset);
    }
}
