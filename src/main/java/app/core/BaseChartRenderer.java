package app.core;

public abstract class BaseChartRenderer extends ChartRenderer {
    public XBounds xBounds;

    public BaseChartRenderer(AnimatorConfig chartAnimator, ZoomBounds viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.xBounds = new XBounds();
    }

    public boolean isInRange(CaptionElement e, TypedProvider2 trans) {
        return e != null && !(trans.getPosition(e) >= trans.getSize() * mAnimator.scaleX);
    }

    public boolean isDrawable(ChartItem it) {
        return it.isVisible() && (it.isHighlighted() || it.isSelected());
    }

    /** Whether values may be drawn: the chart shows fewer entries than 100 times its zoom. */
    public boolean canDraw(BarChart chart) {
        int count = 0;
        for (BarDataSet set : chart.getBarData().dataSets) {
            count += set.getEntryCount();
        }
        return count < 100 * this.viewPortHandler.curTotalX;
    }

    /** Whether the set's values or icons are drawn at all. */
    public boolean isInBounds(BarDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** Whether the entry lies in the part of the set the x animation has revealed. */
    public boolean isInBoundsX(BarPoint entry, BarDataSet set) {
        return entry != null && set.getEntries().indexOf(entry) < set.getEntryCount() * mAnimator.scaleX;
    }

    public class XBounds {
        public int min;
        public int range;
        public int max;

        public void compute(ChartDataProvider data, TypedProvider2 animator) {
            float phaseX = Math.max(0.0f, Math.min(1.0f, BaseChartRenderer.this.mAnimator.scaleX));
            float from = data.getLowestVisibleX();
            float to = data.getHighestVisibleX();
            CaptionElement entryFrom = animator.getElementForX(from, Float.NaN, EntryDataSet.Rounding.DOWN);
            CaptionElement entryTo = animator.getElementForX(to, Float.NaN, EntryDataSet.Rounding.UP);
            this.min = entryFrom == null ? 0 : animator.getPosition(entryFrom);
            this.max = entryTo != null ? animator.getPosition(entryTo) : 0;
            this.range = (int) ((this.max - this.min) * phaseX);
        }
    }

    /** Sets the value paint's typeface and text size to the bar set's. */
    public void applyValueTextStyle(BarDataSet set) {
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextSize(set.getValueTextSize());
    }
}
