/*
 * Narrows the base nearest-highlight search for bar charts: distance counts only along x, and a
 * hit is dropped when no bar entry lies at the touched x in a visible data set.
 */
package app.core;

/**
 * 柱状图Highlighter
 */
public class BarHighlighter extends PathFinder<BarChart> {

    public BarHighlighter(BarChart chart) {
        super(chart);
    }

    @Override
    public Highlight findNearest(float x, float y) {
        Highlight high = super.findNearest(x, y);
        if (high == null)
            return null;

        PooledPoint pos = source.getTransformer(ChartAxisLabel.Side.LEFT)
                                  .getValuesByTouchPoint(x, y);
        BarDataSet set = source.getBarData().getDataSetByIndex(high.dataIndex);
        // In a visible set, the result depends on an entry existing at the touched x. An invisible
        // set keeps the base highlight unchanged.
        if (set.isVisible()) {
            BarEntry entry = (BarEntry) set.getEntryForXValue((float) pos.x, (float) pos.y);
            if (null == entry) {
                return null;
            } else {
                return high;
            }
        }

        PooledPoint.POOL.recycle(pos);
        return high;
    }

    @Override
    public TypedRequestHolder getData() {
        return source.getBarData();
    }

    @Override
    public float distance(float x1, float y1, float x2, float y2) {
        // Vertical offset is ignored, so a point at (10, 5) is 0 away from a touch at (10, 400).
        return Math.abs(x1 - x2);
    }
}
