package app.core;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base for axis renderers: turns a value range into tick positions stored on mAxis.entries, with
 * mAxis.labelCount giving how many of them are valid.
 */
public abstract class AxisRenderer extends RendererBase {
    public ViewportTransform transformer;
    public Paint gridPaint;
    public Paint axisLinePaint;
    public Paint fillPaint;
    public AxisBase mAxis;
    public Paint limitLinePaint;

    public AxisRenderer(ZoomBounds viewPortHandler,
                        ViewportTransform trans,
                        AxisBase axis) {
        super(viewPortHandler);
        this.transformer = trans;
        mAxis = axis;
        // Paints are created only when a viewport handler exists; otherwise they all stay null.
        if (this.viewPortHandler != null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // init the grid paint
            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);
            // init the axis line paint
            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Computes the axis values.
     */
    public void computeAxisValues(float min, float max) {
        int labelCount = mAxis.labelTargetCount;
        double range = Math.abs(max - min);
        // With no labels, a zero range or an infinite range, the axis gets empty arrays and a
        // count of 0.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.entries = new float[]{};
            mAxis.centeredEntries = new float[]{};
            mAxis.labelCount = 0;
            return;
        }
        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = Utils.roundToSignificant(rawInterval);
        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (mAxis.granularityEnabled) {
            interval = interval < mAxis.granularity ? mAxis.granularity : interval;
        }
        // Normalize interval
        double intervalMagnitude = Utils.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }
        // When drawable, the count starts at 1, so there is one more entry than the loop below
        // finds.
        int n = mAxis.isDrawable() ? 1 : 0;
        if (mAxis.forceLabels) {
            // Exactly labelCount entries at even steps from min; e.g. min 0, max 100 and 5 labels
            // give 0, 25, 50, 75, 100.
            interval = (float) range / (labelCount - 1);
            mAxis.labelCount = labelCount;
            // The arrays only grow, so slots past entryCount may hold values from an earlier call.
            if (mAxis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                mAxis.entries = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                mAxis.entries[i] = v;
                v += interval;
            }
            n = labelCount;
        } else {
            // Start at first nice label value that's greater than or equal to min
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (mAxis.isDrawable())
                first -= interval;
            // Last multiple at or below max, raised by one ulp so that accumulated rounding in f
            // does not drop it from the count.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);
            double f;
            int i;
            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }
            mAxis.labelCount = n;
            if (mAxis.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                mAxis.entries = new float[n];
            }
            for (f = first, i = 0; i < n; f += interval, ++i) {
                // The test is also true for -0.0, so this only clears the sign and avoids a "-0"
                // label.
                if (f == 0.0) f = 0.0; // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                mAxis.entries[i] = (float) f;
            }
        }
        // set decimals
        if (interval < 1) {
            mAxis.decimalPlaces = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.decimalPlaces = 0;
        }
        // Entries shifted by half an interval; e.g. entries 0 and 20 with interval 20 become 10
        // and 30.
        if (mAxis.isDrawable()) {
            if (mAxis.centeredEntries.length < n) {
                mAxis.centeredEntries = new float[n];
            }
            float offset = (float) interval / 2f;
            for (int i = 0; i < n; i++) {
                mAxis.centeredEntries[i] = mAxis.entries[i] + offset;
            }
        }
    }

    /**
     * Computes the axis values.
     *
     * @param yMin - the minimum y-value in the data object for this axis
     * @param yMax - the maximum y-value in the data object for this axis
     */
    public void computeAxisLine(float yMin, float yMax, boolean inverted) {
        float yMinLocal = yMin;
        float yMaxLocal = yMax;
        // When the content is wider than 10 px and the y zoom is not valid, the bounds are taken
        // from the data values at the top and bottom of the content rect. Inverted swaps which
        // edge is the minimum.
        if (viewPortHandler != null && viewPortHandler.getContentWidth() > 10 && !viewPortHandler.isYZoomValid()) {
            PooledPoint p1 = transformer.newDataPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top);
            PooledPoint p2 = transformer.newDataPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom);
            if (!inverted) {
                yMinLocal = (float) p2.y;
                yMaxLocal = (float) p1.y;
            } else {
                yMinLocal = (float) p1.y;
                yMaxLocal = (float) p2.y;
            }
            // Both points go back to the pool, so they must not be read after this.
            PooledPoint.POOL.recycle(p1);
            PooledPoint.POOL.recycle(p2);
        }
        computeAxisValues(yMinLocal, yMaxLocal);
    }
}
