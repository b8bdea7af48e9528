/*
 * Collects bar data sets and computes their overall, left-axis and right-axis value ranges once,
 * in the constructor.
 */
package app.core;

import java.util.Arrays;

/** The data sets of a bar chart and the width of each bar, in x units. */
public class BarData extends TypedRequestHolder<BarDataSet> {
    public float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        // Each entry widens the holder's bounds by min and max against their current values, so
        // the result depends on the bounds the holder starts with. Sets on any side but LEFT count
        // toward the right range.
        this.dataSets.addAll(Arrays.asList(dataSets));
        for (BarDataSet set : dataSets) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y);
                yMax = Math.max(yMax, e.y);
                if (set.axisDependency == ChartAxisLabel.Side.LEFT) {
                    leftYMin = Math.min(leftYMin, e.y);
                    leftYMax = Math.max(leftYMax, e.y);
                } else {
                    rightYMin = Math.min(rightYMin, e.y);
                    rightYMax = Math.max(rightYMax, e.y);
                }
            }
        }
    }
}
