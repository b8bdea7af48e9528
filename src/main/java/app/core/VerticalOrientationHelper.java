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
        return this.layoutManager.super_;
    }

    @Override
    public int getEndAfterPadding() {
        return this.layoutManager.import_;
    }

    @Override
    public int getTotalSpace() {
        return this.layoutManager.d();
    }

    @Override
    public int getEnd() {
        return this.layoutManager.import_ - this.layoutManager.d()
                - this.layoutManager.a();
    }

    @Override
    public int getEndPadding() {
        return this.layoutManager.import_ - this.layoutManager.a();
    }

    @Override
    public int getDecoratedEnd(View view) {
        this.layoutManager.i(view, true, this.tmpRect);
        return this.tmpRect.bottom;
    }

    @Override
    public int getDecoratedStart(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.continue_(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getStartPadding() {
        return this.layoutManager.a();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.private_(view)  + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.strictfp_(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getEndMargin(View view) {
        this.layoutManager.i(view, true, this.tmpRect);
        return this.tmpRect.top;
    }

    @Override
    public int getTotalSpaceSize() {
        return this.layoutManager.throw_;
    }

    @Override
    public void setOffset(int offset) {
        this.layoutManager.p(offset);
    }

    @Override
    public int getStartMargin(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.interface_(view) - params.topMargin;
    }
}
