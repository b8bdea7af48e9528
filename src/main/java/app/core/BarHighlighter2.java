package app.core;

import java.util.ArrayList;
import java.util.List;

public class BarHighlighter2 extends BarHighlighter {

    public BarHighlighter2(BarChart chart) {
        super(chart);
    }

    @Override
    public Highlight findNearest(final float x, final float y) {

        SeriesList barData = chart.getBarData();

        // Touch coordinates are passed as (y, x), and below, pos.y is used as the x value and
        // pos.x as the y value.
        PooledPoint pos = chart.getTransformer(ChartAxisLabel.Side.LEFT).getValuesByTouchPoint(y, x);

        Highlight high = selectClosest((float) pos.y, y, x);

        if (high == null) {
            return null;
        }

        BarDataSet dataSet = (BarDataSet) barData.getDataSetByIndex(high.dataIndex);

        // not stacked
        if (!dataSet.isStacked()) {
            PooledPoint.POOL.recycle(pos);
            return high;
        }

        else {

            BarEntry entry = (BarEntry) dataSet.getEntryForXValue((float) pos.y, (float) pos.x);

            // Stacked sets need an entry at that x value; without one there is no highlight.
            if (entry == null) {
                return null;
            }

        }

        return high;
    }

    @Override
    public float distance(float x1, float y1, float x2, float y2) {
        // Only the second coordinates are compared; the first ones do not affect distance.
        return Math.abs(y1 - y2);
    }

    @Override
    public List<Highlight> collectCandidates(ChartItem set, int dataIndex, float xValue,
            EntryDataSet.Rounding rounding) {

        List<Highlight> vals = new ArrayList<Highlight>();

        List<CaptionElement> ySet = set.getEntriesForXValue(xValue);

        // When nothing sits exactly at xValue, the nearest entry found by rounding is used,
        // together with all entries at its x.
        if (ySet.size() == 0) {

            CaptionElement entry = set.getEntryForXValueWithRounding(xValue, Float.NaN,
                    rounding);
            if (entry != null)
                ySet = set.getEntriesForXValue(entry.getX());
        }

        // An empty list means this set offers no candidate.
        if (ySet.size() == 0) {
            return vals;
        }

        for (CaptionElement e : ySet) {
            PooledPoint pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues
                    (e.getY(), e.getX());

            vals.add(new Highlight(e.getX(), e.getY(), (float) pixels.x, (float) pixels
                    .y, dataIndex,
                    set.getAxisDependency()));

        }
        return vals;
    }
}
