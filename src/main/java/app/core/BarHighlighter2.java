package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The highlighter of a horizontal bar chart: the bars run along the y axis of the screen, so a
 * touch is read with its coordinates swapped and bars are compared by their vertical distance.
 */
public class BarHighlighter2 extends BarHighlighter {

    public BarHighlighter2(BarChart chart) {
        super(chart);
    }

    @Override
    public Highlight findNearest(final float x, final float y) {

        BarData barData = source.getBarData();
        if (barData == null) {
            return null;
        }

        // Touch coordinates are passed as (y, x), and below, pos.y is used as the x value and
        // pos.x as the y value.
        PooledPoint pos = source.getTransformer(ChartAxisLabel.Side.LEFT).getValuesByTouchPoint(y, x);

        Highlight high = selectClosest((float) pos.y, y, x);

        if (high == null) {
            return null;
        }

        BarDataSet dataSet = barData.getDataSetByIndex(high.dataIndex);

        // not stacked
        if (!dataSet.isStacked()) {
            PooledPoint.POOL.recycle(pos);
            return high;
        }

        BarEntry entry = dataSet.getEntryForXValue((float) pos.y, (float) pos.x);

        // Stacked sets need an entry at that x value; without one there is no highlight.
        if (entry == null) {
            return null;
        }

        return high;
    }

    /**
     * The highlight nearest the touch (x, y) among the bars at xValue of every visible data set
     * that allows highlighting; null when there are none.
     */
    public Highlight selectClosest(float xValue, float x, float y) {
        BarData barData = source.getBarData();
        if (barData == null) {
            return null;
        }
        Highlight closest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            for (Highlight h : collectCandidates(set, i, xValue)) {
                float d = distance(x, y, h.dragX, h.dragY);
                if (d < best) {
                    best = d;
                    closest = h;
                }
            }
        }
        return closest;
    }

    @Override
    public float distance(float x1, float y1, float x2, float y2) {
        // Only the second coordinates are compared; the first ones do not affect distance.
        return Math.abs(y1 - y2);
    }

    /**
     * The highlights of the set's bars at xValue, or, when none sits exactly there, of the bars at
     * the nearest x. Each carries its screen position, with x and y swapped for the horizontal
     * layout.
     */
    public List<Highlight> collectCandidates(BarDataSet set, int dataIndex, float xValue) {

        List<Highlight> vals = new ArrayList<Highlight>();

        List<BarEntry> ySet = entriesAt(set, xValue);

        if (ySet.isEmpty()) {
            BarEntry nearest = null;
            for (BarEntry e : set.getEntries()) {
                if (nearest == null || Math.abs(e.x - xValue) < Math.abs(nearest.x - xValue)) {
                    nearest = e;
                }
            }
            if (nearest != null) {
                ySet = entriesAt(set, nearest.x);
            }
        }

        ViewportTransform transform = source.getTransformer(set.axisDependency);
        for (BarEntry e : ySet) {
            float[] pixels = {e.y, e.x};
            transform.mapPoints(pixels);
            vals.add(new Highlight(e.x, e.y, pixels[0], pixels[1], dataIndex, set.axisDependency));
        }
        return vals;
    }

    private static List<BarEntry> entriesAt(BarDataSet set, float xValue) {
        List<BarEntry> result = new ArrayList<>();
        for (BarEntry e : set.getEntries()) {
            if (e.x == xValue) {
                result.add(e);
            }
        }
        return result;
    }
}
