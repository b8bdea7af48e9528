/*
 * Computes the value ticks of a radar chart's radial axis and draws that axis's limit-line
 * polygons and labels. computeAxisValues writes entries, centeredEntries, labelCount,
 * decimalPlaces, min, max and range into the axis. drawAxisLabels later reads entries and min to
 * place each label at radius (entry - min) * factor. Both draw methods take center and scratch
 * points as pooled Vector2 objects and return them to the pool when done. The one linePath is
 * reset and reused for every limit line.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.List;

/**
 * Renderer for RadarChart
 */
public class RadarChartRenderer2 extends AxisRenderer3 {

    /**
     * Source of slice angle, scale factor, center, rotation and data used for every pixel
     * position.
     */
    public RadarChart chart;

    public Path linePath = new Path();

    public RadarChartRenderer2(ZoomBounds viewPortHandler, ChartAxisLabel yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);

        this.chart = chart;
    }

    @Override
    public void computeAxisValues(float min, float max) {


        int labelCount = axis.labelTargetCount;
        double range = Math.abs(max - min);

        // Zero labels, a non-positive span or an infinite span clears both arrays and the count,
        // leaving axis min, max and range as they were.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[0];
            axis.centeredEntries = new float[0];
            axis.labelCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = Utils.roundToSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (axis.granularityEnabled)
            if (interval < axis.granularity)
                interval = axis.granularity;

        // Normalize interval
        double intervalMagnitude = Utils.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        // Leading digit of the interval; with a magnitude of 10, an interval of 70 gives digit 7
        // and is pushed up to 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = axis.isDrawable();

        // n counts the entries to produce; centering reserves one extra slot up front.
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (axis.forceLabels) {

            // Forced mode spaces labels evenly from min to max, e.g. min 0, max 100 and 5 labels
            // give 0, 25, 50, 75, 100.
            float step = (float) range / (float) (labelCount - 1);
            axis.labelCount = labelCount;
            n = labelCount;

            // Entry arrays only grow, so slots past labelCount can hold stale values; labelCount
            // says how many are valid.
            if (axis.entries.length < labelCount) {
                // Ensure the entries array holds at least labelCount elements.
                axis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++, v += step) {
                axis.entries[i] = v;
            }

            // no forced count
        } else {

            // First tick is min rounded up to a multiple of the interval; centering moves it back
            // one step.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;

            if (centeringEnabled) {
                first -= interval;
            }

            // nextUp lets the loop include a last tick that lands exactly on max despite rounding.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;


            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One entry is added beyond last: min 0, max 100, interval 20 counts 0 through 100 as
            // six, and n becomes seven, so entries run 0 to 120.
            n++;

            axis.labelCount = n;

            if (axis.entries.length < n) {
                // Ensure the entries array holds at least n elements.
                axis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                // Turns a negative zero into positive zero so labels never show "-0".
                if (f == 0.0)
                    f = 0.0;

                axis.entries[i] = (float) f;
            }
        }

        if (interval < 1) {
            // Decimal places follow the interval's size, e.g. 0.05 gives ceil(1.30) = 2.
            axis.decimalPlaces = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimalPlaces = 0;
        }

        if (centeringEnabled) {

            if (axis.centeredEntries.length < n) {
                // Ensure the centered entries array holds at least n elements.
                axis.centeredEntries = new float[n];
            }

            // Centered entries shift each tick by half the gap between the first two ticks.
            float offset = ((axis.entries[1] - axis.entries[0]) / 2f);

            for (int i = 0; i < n; i++) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        // The axis span is taken from the produced ticks, not from the requested min and max.
        axis.min = axis.entries[0];
        axis.max = axis.entries[n - 1];
        axis.range = Math.abs(axis.max - axis.min);
    }

    @Override
    public void drawGridLines(Canvas c) {

        List<PreferenceCategoryBase> limitLines = axis.limitLines;
        if (limitLines == null) return;

        // Angle between neighbouring spokes; vertex j sits at rotation + j * sliceangle.
        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to pixels
        float factor = chart.getFactor();

        Vector2 center = chart.getCenterOffsets();
        Vector2 pOut = Vector2.obtain(0, 0);
        for (int i = 0; i < limitLines.size(); i++) {

            PreferenceCategoryBase limitLine = limitLines.get(i);

            if (!limitLine.enabled)
                continue;

            limitLinePaint.setColor(0);
            limitLinePaint.setPathEffect(null);
            limitLinePaint.setStrokeWidth(0);

            // Radius is the same for every limit line, derived from the chart's y minimum and the
            // value-to-pixel factor.
            float r = (0 - chart.getYChartMin()) * factor;

            Path limitPath = linePath;
            limitPath.reset();

            // One vertex per entry of the data set with the most entries, joined and closed into a
            // polygon.
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                Utils.calcPointOnCircle(center, r, chart.getRotationAngle() + j * sliceangle,
                        pOut);

                if (j == 0)
                    limitPath.moveTo(pOut.posX, pOut.posY);
                else
                    limitPath.lineTo(pOut.posX, pOut.posY);
            }
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }

        Vector2.POOL.recycle(center);
        Vector2.POOL.recycle(pOut);
    }

    @Override
    public void drawAxisLabels(Canvas c) {

        if (!axis.visible || !axis.drawLabels)
            return;

        fillPaint.setTypeface(axis.labelTypeface);
        fillPaint.setTextSize(axis.labelTextSize);
        fillPaint.setColor(axis.labelColor);

        Vector2 center = chart.getCenterOffsets();
        Vector2 pOut = Vector2.obtain(0, 0);

        float factor = chart.getFactor();

        // The earlier return makes drawLabels true here, so from is always 0.
        int from = (!axis.drawLabels) ? 1 : 0;
        // When the axis is disabled the last entry is left unlabeled.
        int to = (axis.enabled) ? axis.labelCount
                : axis.labelCount - 1;

        for (int j = from; j < to; j++) {

            // Labels sit along the rotation-angle spoke, offset 10 pixels right of their point.
            float r = (axis.entries[j] - axis.min) * factor;

            Utils.calcPointOnCircle(center, r, chart.getRotationAngle(), pOut);

            c.drawText(axis.formatLabel(j), pOut.posX + 10, pOut.posY, fillPaint);
        }
        Vector2.POOL.recycle(center);
        Vector2.POOL.recycle(pOut);
    }
}
