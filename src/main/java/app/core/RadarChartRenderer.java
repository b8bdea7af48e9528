/*
 * Draws a radar chart onto a Canvas from the chart's RadarData. Each entry becomes a point around
 * the chart center. Its radius is the value above the y minimum times the chart factor, and its
 * angle is the rotation plus its index times the slice angle. drawData outlines, fills and strokes
 * each visible set; drawExtras draws the spokes and rings; drawValues places labels and icons;
 * drawHighlighted marks selected entries. The animator's scaleX grows radii and scaleY sweeps
 * angles, and pooled Vector2 points are recycled after each pass.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public class RadarChartRenderer extends ChartRenderer {

    public RadarChart chart;

    /**
     * Stroke paint reused for the spokes and the inner web; drawExtras resets its width, color and
     * alpha on each call.
     */
    public Paint webPaint;

    /**
     * path of the data set's outline, also used for its filled area
     */
    public Path linePath = new Path();

    /**
     * path that is used for filling the highlight circle
     */
    public Path fillPath = new Path();

    /**
     * Shared by the highlight circle's fill and its stroke; its style and color are set again
     * before each use.
     */
    public Paint fillPaint;

    public RadarChartRenderer(RadarChart chart, AnimatorConfig animator,
                              ZoomBounds viewPortHandler) {
        super(animator, viewPortHandler);

        this.chart = chart;

        // highlightPaint is inherited and set here to a 2-pixel anti-aliased stroke.
        // drawHighlightValue overwrites its color and width for each set.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));

        webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        webPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {

        RadarData radarData = (RadarData) chart.getData();

        // Entry count of the largest set, read once and used for every set.
        int mostEntries = radarData.getMaxEntryCountSet().getEntryCount();

        for (Object set : radarData.dataSets) {

            RadarDataSet dataSet = (RadarDataSet) set;

            if (dataSet.isVisible()) {

                // phaseX scales every radius and phaseY every angle, so during animation the
                // points grow outward and the outline sweeps around the center.
                float phaseX = mAnimator.scaleX;
                float phaseY = mAnimator.scaleY;

                float sliceangle = chart.getSliceAngle();

                // calculate the factor that is needed for transforming the value to
                // pixels
                float factor = chart.getFactor();

                Vector2 center = chart.getCenterOffsets();
                Vector2 pOut = Vector2.obtain(0, 0);
                Path surface = linePath;
                surface.reset();

                boolean hasMovedToPoint = false;

                for (int j = 0; j < dataSet.getEntryCount(); j++) {

                    renderPaint.setColor(dataSet.getColor(j));

                    RadarEntry e = dataSet.getEntryForIndex(j);

                    // Example: y = 8 with y minimum 0, factor 10 and phaseX 0.5 gives a radius of
                    // 40 pixels; entry 2 with slice angle 60 and phaseY 1 sits at rotation plus
                    // 120 degrees.
                    Utils.calcPointOnCircle(center,
                            (e.y - chart.getYChartMin()) * factor * phaseX, chart.getRotationAngle()
                                    + (j * sliceangle * phaseY), pOut);

                    // Points with NaN coordinates are left out, and the first valid point starts
                    // the path with moveTo.
                    if (Float.isNaN(pOut.posX))
                        continue;

                    if (!hasMovedToPoint) {
                        surface.moveTo(pOut.posX, pOut.posY);
                        hasMovedToPoint = true;
                    } else
                        surface.lineTo(pOut.posX, pOut.posY);
                }

                if (dataSet.getEntryCount() > mostEntries) {
                    // if this is not the largest set, draw a line to the center before closing
                    surface.lineTo(center.posX, center.posY);
                }

                // close joins the last point back to the first, giving a closed shape that can be
                // filled.
                surface.close();

                // When the set has a fill drawable, it is used instead of the fill color and
                // alpha.
                if (dataSet.isDrawFilled()) {

                    final Drawable drawable = dataSet.getFillDrawable();
                    if (drawable != null) {
                        drawFilledPath(c, surface, drawable);
                    } else {
                        drawFilledPath(c, surface, dataSet.getFillColor(), dataSet.getFillAlpha());
                    }
                }
                renderPaint.setStrokeWidth(dataSet.getLineWidth());
                renderPaint.setStyle(Paint.Style.STROKE);

                // The outline is stroked over the fill unless the fill is fully opaque, that is,
                // alpha 255.
                if (!dataSet.isDrawFilled() || dataSet.getFillAlpha() < 255)
                    c.drawPath(surface, renderPaint);

                // Both the center from getCenterOffsets and pOut go back to the pool after each
                // visible set.
                Vector2.POOL.recycle(center);
                Vector2.POOL.recycle(pOut);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {

        float phaseX = mAnimator.scaleX;
        float phaseY = mAnimator.scaleY;

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        Vector2 center = chart.getCenterOffsets();
        Vector2 pOut = Vector2.obtain(0, 0);
        Vector2 pIcon = Vector2.obtain(0, 0);

        // Value labels sit 5 dp above their point.
        float yoffset = Utils.convertDpToPixel(5f);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            RadarDataSet dataSet = (RadarDataSet) chart.getData().getDataSetByIndex(i);

            if (!isDrawingValues(dataSet))
                continue;

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet);

            ValueFormatter formatter = dataSet.getValueFormatter();

            // The icon offset, converted from dp to pixels, is recycled once the set is done.
            Vector2 iconsOffset = Vector2.copy(dataSet.getIconsOffset());
            iconsOffset.posX = Utils.convertDpToPixel(iconsOffset.posX);
            iconsOffset.posY = Utils.convertDpToPixel(iconsOffset.posY);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {

                RadarEntry entry = dataSet.getEntryForIndex(j);
                float cntrToCurrentValue = ((entry.y - chart.getYChartMin()) * factor * phaseX);

                float p = j * sliceangle * phaseY;

                Utils.calcPointOnCircle(center, cntrToCurrentValue, chart.getRotationAngle() + p, pOut);

                if (dataSet.isDrawValues()) {
                    String valueText = formatter.formatValue(entry.y);

                    // Text color is looked up per entry index.
                    valuePaint.setColor(dataSet.getValueTextColor(j));
                    c.drawText(valueText, pOut.posX, pOut.posY - yoffset, valuePaint);
                }

                if (entry.icon != null && dataSet.isDrawIcons()) {

                    final Drawable icon = entry.icon;

                    // The icon's radius is the raw value times factor and phaseX, plus the
                    // offset's y component; the offset's x component is then added to the icon's
                    // vertical position.
                    Utils.calcPointOnCircle(center, entry.y * factor * phaseX + iconsOffset.posY, chart.getRotationAngle() + p, pIcon);
                    pIcon.posY += iconsOffset.posX;

                    Utils.drawImage(c, icon, (int) (pIcon.posX), (int) (pIcon.posY), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }

            Vector2.POOL.recycle(iconsOffset);
        }

        Vector2.POOL.recycle(center);
        Vector2.POOL.recycle(pOut);
        Vector2.POOL.recycle(pIcon);
    }

    @Override
    public void drawExtras(Canvas c) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();
        float rotationangle = chart.getRotationAngle();

        Vector2 center = chart.getCenterOffsets();

        // draw the web lines that come from the center
        webPaint.setStrokeWidth(chart.getWebLineWidth());
        webPaint.setColor(chart.getWebColor());
        webPaint.setAlpha(chart.getWebAlpha());

        // Spokes are drawn every xIncrements entries; with a skip count of 1 and 6 entries, spokes
        // go at indices 0, 2 and 4.
        final int xIncrements = 1 + chart.getSkipWebLineCount();
        int maxEntryCount = chart.getData().getMaxEntryCountSet().getEntryCount();

        Vector2 p = Vector2.obtain(0, 0);
        for (int i = 0; i < maxEntryCount; i += xIncrements) {

            // Each spoke reaches from the center out to the full y range times factor.
            Utils.calcPointOnCircle(center, chart.getYRange() * factor, i * sliceangle + rotationangle, p);

            c.drawLine(center.posX, center.posY, p.posX, p.posY, webPaint);
        }
        Vector2.POOL.recycle(p);

        // draw the inner-web
        webPaint.setStrokeWidth(chart.getWebLineWidthInner());
        webPaint.setColor(chart.getWebColorInner());
        webPaint.setAlpha(chart.getWebAlpha());

        // One ring is drawn per y-axis label; each ring joins neighbouring slice angles at the
        // radius of that label's axis value.
        int labelCount = chart.getYAxis().labelCount;

        Vector2 p1out = Vector2.obtain(0, 0);
        Vector2 p2out = Vector2.obtain(0, 0);
        for (int j = 0; j < labelCount; j++) {

            for (int i = 0; i < chart.getData().getEntryCount(); i++) {

                // Example: an axis entry of 50 with y minimum 10 and factor 2 puts the ring at
                // radius 80.
                float r = (chart.getYAxis().entries[j] - chart.getYChartMin()) * factor;

                Utils.calcPointOnCircle(center, r, i * sliceangle + rotationangle, p1out);
                // Segment i connects slice i to slice i + 1 at the same radius.
                Utils.calcPointOnCircle(center, r, (i + 1) * sliceangle + rotationangle, p2out);

                c.drawLine(p1out.posX, p1out.posY, p2out.posX, p2out.posY, webPaint);
            }
        }
        Vector2.POOL.recycle(p1out);
        Vector2.POOL.recycle(p2out);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        Vector2 center = chart.getCenterOffsets();
        Vector2 pOut = Vector2.obtain(0, 0);
        RadarData radarData = (RadarData) chart.getData();

        for (Highlight high : indices) {

            // The highlight's dataIndex picks the set; a missing set or one with highlighting
            // disabled is skipped.
            RadarDataSet set = (RadarDataSet) radarData.getDataSetByIndex(high.dataIndex);

            if (set == null || !set.isHighlightEnabled())
                continue;

            // The highlight's x value, truncated to int, is used as the entry index.
            RadarEntry e = set.getEntryForIndex((int) high.x);

            // Entries the animation has not yet revealed are not highlighted.
            if (!isInBounds(e, set))
                continue;

            float y = (e.y - chart.getYChartMin());
            Utils.calcPointOnCircle(center,
                    y * factor * mAnimator.scaleX,
                    chart.getRotationAngle() + high.x * sliceangle * mAnimator.scaleY, pOut);

            high.pixelHeight = pOut.posX;
            high.pixelWidth = pOut.posY;

            // Highlight lines are drawn before the optional circle, so the circle is painted on
            // top of them.
            drawHighlightValue(c, pOut.posX, pOut.posY, set);

            if (set.isDrawHighlightCircleEnabled() && !Float.isNaN(pOut.posX) && !Float.isNaN(pOut.posY)) {

                // 1122867 marks a color that is not set
                int strokeColor = set.getHighlightCircleStrokeColor();
                if (strokeColor == 1122867) {
                    // An unset stroke color falls back to the set's first color.
                    strokeColor = set.getColor(0);
                }

                // The stroke alpha is applied only when it is below 255; at 255 the color keeps
                // its own alpha.
                if (set.getHighlightCircleStrokeAlpha() < 255) {
                    strokeColor = ColorUtils.withAlpha(strokeColor, set.getHighlightCircleStrokeAlpha());
                }

                float strokeWidth = set.getHighlightCircleStrokeWidth();
                float outerRadius = set.getHighlightCircleOuterRadius();
                float innerRadius = set.getHighlightCircleInnerRadius();
                int fillColor = set.getHighlightCircleFillColor();

                // save and restore bracket the circle drawing; both radii are converted from dp to
                // pixels first.
                c.save();
                innerRadius = Utils.convertDpToPixel(innerRadius);
                outerRadius = Utils.convertDpToPixel(outerRadius);

                if (fillColor != 1122867) {

                    final Path p = fillPath;
                    p.reset();
                    // The inner circle is added clockwise and the outer one counter-clockwise, so
                    // under the path's default winding fill the band between two differing radii
                    // is filled and the area inside both stays empty. An outer radius of 0 leaves
                    // a filled disc.
                    p.addCircle(pOut.posX, pOut.posY, innerRadius, Path.Direction.CW);
                    if (outerRadius > 0.0f) {
                        p.addCircle(pOut.posX, pOut.posY, outerRadius, Path.Direction.CCW);
                    }
                    fillPaint.setColor(fillColor);
                    fillPaint.setStyle(Paint.Style.FILL);
                    c.drawPath(p, fillPaint);
                }

                if (strokeColor != 1122867) {

                    fillPaint.setColor(strokeColor);
                    fillPaint.setStyle(Paint.Style.STROKE);
                    fillPaint.setStrokeWidth(Utils.convertDpToPixel(strokeWidth));

                    // The stroke outlines the inner radius only.
                    c.drawCircle(pOut.posX, pOut.posY, innerRadius, fillPaint);
                }

                c.restore();
            }
        }
        Vector2.POOL.recycle(center);
        Vector2.POOL.recycle(pOut);
    }

    /** Fills the path with the drawable, clipped to the path and stretched over the content. */
    public void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        // Clips to the path and stretches the drawable over the content rectangle. Restoring to
        // the saved count keeps the clip out of later drawing.
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) viewPortHandler.contentRect.left, (int) viewPortHandler.contentRect.top,
                (int) viewPortHandler.contentRect.right, (int) viewPortHandler.contentRect.bottom);
        drawable.draw(c);
        c.restoreToCount(save);
    }

    /** Fills the path with the color at the given alpha (0 to 255). */
    public void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        // Replaces the color's alpha byte: fillColor 0xFF336699 with fillAlpha 0x55 gives
        // 0x55336699.
        int color = (fillAlpha << 24) | (fillColor & 0xffffff);
        int save = c.save();
        c.clipPath(filledPath);
        c.drawColor(color);
        c.restoreToCount(save);
    }

    /** Whether the entry is among those the animation shows so far. */
    public boolean isInBounds(RadarEntry e, RadarDataSet set) {
        if (e == null) {
            return false;
        }
        // indexOf searches the list by equals. With 10 entries and scaleX 0.5, indices 0 to 4 pass
        // and 5 onward do not.
        float entryIndex = set.entries.indexOf(e);
        return entryIndex < set.getEntryCount() * mAnimator.scaleX;
    }

    /** Draws the set's highlight lines through the point: vertical, horizontal or both. */
    public void drawHighlightValue(Canvas c, float x, float y, RadarDataSet set) {
        highlightPaint.setColor(set.highLightColor);
        highlightPaint.setStrokeWidth(set.highlightLineWidth);
        highlightPaint.setPathEffect(set.highlightDashPathEffect);
        // A new Path is built on each call; the vertical line spans the full height of the content
        // rectangle at x.
        Path line = new Path();
        if (set.drawVerticalHighlightIndicator) {
            line.moveTo(x, viewPortHandler.contentRect.top);
            line.lineTo(x, viewPortHandler.contentRect.bottom);
            c.drawPath(line, highlightPaint);
        }
        if (set.drawHorizontalHighlightIndicator) {
            // The reset keeps the horizontal stroke from drawing the vertical segment again.
            line.reset();
            line.moveTo(viewPortHandler.contentRect.left, y);
            line.lineTo(viewPortHandler.contentRect.right, y);
            c.drawPath(line, highlightPaint);
        }
    }
}
