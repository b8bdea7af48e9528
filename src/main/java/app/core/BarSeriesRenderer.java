/*
 * Draws a bar chart onto a Canvas: optional full-height shadow columns, then each visible data
 * set's bars with fill and optional border, value labels and icons beside the bars, and highlight
 * rectangles. initBuffers sizes one vertex buffer per data set. drawDataSet fills that buffer,
 * maps it to pixels and draws it, and drawValues reads the same pixel vertices, so initBuffers
 * must run first and drawDataSet before drawValues in each frame. Each bar uses four floats, as
 * left, top, right and bottom. The culling loops skip bars left of the view port and stop at the
 * first bar past its right edge, so they assume bars run left to right.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Renderer class that is responsible for rendering the bars.
 */
public class BarSeriesRenderer extends BaseChartRenderer {

    public BarChart chart;

    /**
     * the rect object that is used for drawing the highlighted bar
     */
    public RectF valueRect = new RectF();

    /**
     * the rect object that is used for drawing the bar shadows
     */
    public RectF bufferRect = new RectF();

    /**
     * One buffer per data set, in the chart's data set order; after drawDataSet it holds four
     * pixel floats per bar.
     */
    public LineVertexBuffer[] barBuffers;
    /**
     * Fill paint used only for the shadow columns; the bars themselves are drawn with the
     * inherited renderPaint.
     */
    public Paint barPaint;

    /**
     * Outline paint; drawDataSet resets its color and width for each data set.
     */
    public Paint borderPaint;

    public BarSeriesRenderer(BarChart chart, AnimatorConfig animator,
                             ZoomBounds viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        // highlightPaint, renderPaint and valuePaint are inherited; only the highlight, shadow and
        // border paints are set up here.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        // Color.rgb gives full opacity, so setting a color replaces any alpha set earlier.
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        // set alpha after color
        highlightPaint.setAlpha(120);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {

        SeriesList barData = chart.getBarData();
        barBuffers = new LineVertexBuffer[barData.getDataSetCount()];
        for (int i = 0; i < barBuffers.length; i++) {

            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);

            // Capacity is four floats per bar, multiplied by the stack size when stacked; for
            // example 10 entries with stacks of 3 give 4 * 3 * 10 = 120 floats, and 40 when
            // unstacked.
            barBuffers[i] = new LineVertexBuffer(
                    4 * (set.isStacked()
                            ? set.getStackSize()
                            : 1)
                            * set.getEntryCount(),
                    barData.getDataSetCount(),
                    set.isStacked());
        }
    }

    @Override
    public void drawData(Canvas c) {

        SeriesList barData = chart.getBarData();

        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {

        // The transformer for the set's axis maps data values to pixels for both the shadows and
        // the bars.
        ViewportTransform trans = chart.getTransformer(dataSet.getAxisDependency());

        borderPaint.setColor(dataSet.getBarBorderColor());
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // The outline is drawn only for a positive width; the stroke width above is converted from
        // dp on every call.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;


        // Animation phases; scaleX limits how many shadows are drawn, and both phases are handed
        // to the vertex buffer.
        float scaleX = mAnimator.scaleX;
        float scaleY = mAnimator.scaleY;


        // draw the bar shadow before the values
        if (chart.isDrawBarShadowEnabled()) {
            barPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = chart.getBarData().barWidth;
            float barWidthHalf = barWidth / 2.0f;
            float x;

            // Number of shadows shown while animating; for example 10 entries at scaleX 0.35 give
            // ceil(3.5) = 4, and the min keeps rounding from exceeding the entry count.
            int count = Math.min((int) Math.ceil((float) dataSet.getEntryCount() * scaleX),
                    dataSet.getEntryCount());


            for (int i = 0; i < count; i++) {

                BarPoint e = dataSet.getEntryForIndex(i);



                x = e.x;
                // Only the horizontal edges come from the data; top and bottom are overwritten
                // with the content rect after mapping.
                bufferRect.left = x - barWidthHalf;
                bufferRect.right = x + barWidthHalf;

                // The three matrices take the rect from data values to pixels, the same chain
                // prepareBarRect uses.
                trans.contentMatrix.mapRect(bufferRect);


                trans.chartBounds.touchMatrix.mapRect(bufferRect);

                trans.viewMatrix.mapRect(bufferRect);

                // Shadows lying fully left of the view port are skipped, and the first one
                // starting past the right edge ends the loop.
                if(!viewPortHandler.isCoveringLeft(bufferRect.right)){
                    continue;
                }

                if(!viewPortHandler.isCoveringRight(bufferRect.left)){
                    break;
                }

                // A shadow always spans the full content height, whatever the bar's value.
                bufferRect.top = viewPortHandler.contentRect.top;
                bufferRect.bottom = viewPortHandler.contentRect.bottom;

                c.drawRect(bufferRect, barPaint);
            }
        }

        // initialize the buffer
        LineVertexBuffer buffer = barBuffers[index];
        // These settings are stored on the buffer before fillFromChart writes the vertices in data
        // units.
        buffer.scaleX = scaleX;
        buffer.scaleY = scaleY;
        buffer.invert = chart.isInverted(dataSet.getAxisDependency());
        buffer.lineWidth = chart.getBarData().barWidth;

        buffer.fillFromChart(dataSet);

        // Converts the vertices to pixels in place; drawValues later reads these pixel values.
        trans.mapPoints(buffer.vertices);

        // With exactly one entry the set's color is applied once; otherwise each bar gets its own
        // color below.
        boolean singleColor = dataSet.getEntries().size() == 1;

        if (singleColor) {
            renderPaint.setColor(dataSet.getColor());
        }

        // Steps one bar at a time: j is the left edge, j+1 the top, j+2 the right and j+3 the
        // bottom, and j / 4 is the bar index, so j = 8 is the third bar.
        for (int j = 0; j < buffer.vertices.length; j += 4) {

            // A bar whose right edge is left of the view port is skipped, and the first bar whose
            // left edge is past the right edge stops the loop.
            if(!viewPortHandler.isCoveringLeft(buffer.vertices[j+2])){
                continue;
            }

            if(!viewPortHandler.isCoveringRight(buffer.vertices[j])){
                break;
            }

            if (!singleColor) {
                // set the color
                renderPaint.setColor(dataSet.getColor(j / 4));
            }

            // The gradient runs vertically along the bar's left edge, from the y at j+3 to the y
            // at j+1, and mirrors beyond that span.
            if (dataSet.getGradientColor() != null) {
                GradientSpec gradientColor = dataSet.getGradientColor();
                renderPaint.setShader(new LinearGradient(
                        buffer.vertices[j],
                        buffer.vertices[j + 3],
                        buffer.vertices[j],
                        buffer.vertices[j + 1],
                        gradientColor.getStartColor(), gradientColor.getEndColor(),
                        Shader.TileMode.MIRROR));
            }

            // The per-bar gradient is set after the single one and so replaces it for each bar.
            if (dataSet.getGradientColors() != null) {
                int startColor = dataSet.getGradientColor(j / 4).getStartColor();
                int endColor = dataSet.getGradientColor(j / 4).getEndColor();
                renderPaint.setShader(new LinearGradient(
                        buffer.vertices[j],
                        buffer.vertices[j + 3],
                        buffer.vertices[j],
                        buffer.vertices[j + 1],
                        startColor, endColor,
                        Shader.TileMode.MIRROR));
            }

            c.drawRect(buffer.vertices[j], buffer.vertices[j + 1], buffer.vertices[j + 2],
                    buffer.vertices[j + 3],
                    renderPaint);

            // The outline uses the same rectangle and is drawn over the fill.
            if (drawBorder) {
                c.drawRect(buffer.vertices[j], buffer.vertices[j + 1], buffer.vertices[j + 2],
                        buffer.vertices[j + 3],
                        borderPaint);
            }
        }
    }

    /**
     * Sets the color on valuePaint first; y is the text baseline.
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (canDraw(chart)) {

            // get the list of all DataSets
            List<BarDataSet> dataSets = chart.getBarData().dataSets;

            // Gap of 4.5 dp between the end of a bar and its label.
            float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
            float posOffset = 0;
            float negOffset = 0;
            boolean drawValueAboveBar = chart.isDrawValueAboveBar();

            for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

                BarDataSet dataSet = dataSets.get(i);

                if (!isInBounds(dataSet)) {
                    continue;
                }

                applyValueTextStyle(dataSet);

                boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = Utils.getTextHeight(valuePaint, "8");
                // With a 9 px gap and 20 px text, labels above the bar give posOffset -9 and
                // negOffset 29; labels inside the bar give posOffset 29 and negOffset -9.
                posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

                // On an inverted axis the offsets change direction and shift by the text height;
                // for example posOffset -9 becomes 9 - 20 = -11.
                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                LineVertexBuffer buffer = barBuffers[i];

                final float dPhaseY = mAnimator.scaleY;

                ValueFormatter formatter = dataSet.getValueFormatter();

                // The offset is converted from dp to pixels here and returned to the pool at the
                // end of each data set.
                Vector2 iconsOffset = Vector2.copy(dataSet.getIconsOffset());
                iconsOffset.posX = Utils.convertDpToPixel(iconsOffset.posX);
                iconsOffset.posY = Utils.convertDpToPixel(iconsOffset.posY);

                // if only single values are drawn (sum)
                if (!dataSet.isStacked()) {
                    // The bound scales the float count by scaleX, so while animating only the
                    // leading bars get labels; with 40 floats at 0.5 the loop stops before j = 20.
                    for (int j = 0;
                         j < buffer.vertices.length * mAnimator.scaleX;
                         j += 4) {

                        // Labels are centered horizontally on the bar.
                        float x = (buffer.vertices[j] + buffer.vertices[j + 2]) / 2f;

                        if(!viewPortHandler.isCoveringRight(x))
                            break;

                        // A bar whose top is outside vertically, or whose center is left of the
                        // view, is skipped without ending the loop.
                        if (!viewPortHandler.isInsideVertically(buffer.vertices[j + 1]) ||
                                !viewPortHandler.isCoveringLeft(x))
                            continue;

                        int index = j / 4;
                        BarPoint e = dataSet.getEntryForIndex(index);

                        final float val = e.y;

                        if (dataSet.isDrawValuesEnabled()) {

                            String formattedValue = formatter.formatCue(e);

                            // Values of zero or more are placed from the top vertex (j+1),
                            // negative values from the bottom vertex (j+3).
                            float y = val >= 0 ? (buffer.vertices[j + 1] + posOffset)
                                    : (buffer.vertices[j + 3] + negOffset);

                            drawValue(c,
                                    formattedValue, x,
                                    y,
                                    dataSet.getValueTextColor(index));
                        }

                        if (e.icon != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = e.icon;

                            float px = x;
                            float py = val >= 0 ? (buffer.vertices[j + 1] + posOffset)
                                    : (buffer.vertices[j + 3] + negOffset);

                            Utils.drawImage(
                                    c,
                                    icon,
                                    (int) (px + iconsOffset.posX),
                                    (int) (py + iconsOffset.posY),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }

                } else {
                    ViewportTransform trans = chart.getTransformer(dataSet.getAxisDependency());
                    int bufferIndex = 0;
                    int index = 0;

                    // Walks entries and bars together, four floats per entry; the bound is the
                    // entry count times scaleX.
                    while (index < dataSet.getEntryCount() * mAnimator.scaleX) {
                        BarPoint entry = dataSet.getEntryForIndex(index);
                        int color = dataSet.getValueTextColor(index);
                        float x = (buffer.vertices[bufferIndex] + buffer.vertices[bufferIndex + 2]) / 2f;

                        if(!viewPortHandler.isCoveringRight(x))
                            break;

                        if (!viewPortHandler.isInsideVertically(buffer.vertices[bufferIndex + 1]) ||
                                !viewPortHandler.isCoveringLeft(x))
                        {
                            // Both counters must advance before continue, or the loop would return
                            // to the same bar.
                            bufferIndex += 4;
                            index++;
                            continue;
                        }

                        if (dataSet.isDrawValuesEnabled()) {
                            String formattedValue = formatter.formatCue(entry);
                            // Stacked labels always start from the top vertex, and the entry's
                            // sign picks the offset.
                            drawValue(c,
                                    formattedValue,
                                    x,
                                    buffer.vertices[bufferIndex + 1] +
                                            (entry.y >= 0 ? posOffset : negOffset),
                                    color);
                        }

                        if (entry.icon != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.icon;

                            float px = x;
                            float py = buffer.vertices[bufferIndex + 1] + (entry.y >= 0 ? posOffset : negOffset);

                            Utils.drawImage(
                                    c,
                                    icon,
                                    (int) (px + iconsOffset.posX),
                                    (int) (py + iconsOffset.posY),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }

                        bufferIndex += 4;
                        index++;
                    }
                }

                Vector2.POOL.recycle(iconsOffset);
            }
        }
    }

    /**
     * Bars have no drawing pass after the values, so this stays empty.
     */
    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * Prepares the value rect for the highlight of a bar.
     *
     * @param x            center of the bar
     * @param y1           first vertical edge of the bar
     * @param y2           second vertical edge of the bar
     * @param barWidthHalf half of the bar width
     * @param trans        transformation to pixel coordinates
     */
    public void prepareBarRect(float x, float y1, float y2, float barWidthHalf, ViewportTransform trans) {
        // The rect starts in data units: the bar's width around x horizontally, and y1 to y2
        // vertically.
        valueRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);

        float scaleY = mAnimator.scaleY;

        // Scales the height by the animation phase; for example y1 = 80 at phase 0.5 becomes 40.
        valueRect.top *= scaleY;
        valueRect.bottom *= scaleY;

        trans.contentMatrix.mapRect(valueRect);

        trans.chartBounds.touchMatrix.mapRect(valueRect);

        trans.viewMatrix.mapRect(valueRect);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = chart.getBarData();

        for (Highlight high : indices) {

            // Null sets and sets with highlighting turned off are ignored.
            BarDataSet set = barData.getDataSetByIndex(high.dataIndex);

            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            BarPoint e = set.getEntryForXValue(high.x, high.y);

            // The entry is skipped whenever isInBoundsX rejects it for this set.
            if (!isInBoundsX(e, set)) {
                continue;
            }

            ViewportTransform trans = chart.getTransformer(set.getAxisDependency());

            // The color is set before the alpha because setting a color overwrites the alpha.
            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setAlpha(set.getHighLightAlpha());

            // The highlight covers the whole bar width and runs from the entry's value down to
            // zero.
            prepareBarRect(e.x, e.y, 0.f, barData.barWidth / 2f, trans);

            setHighlightPosition(high, valueRect);

            c.drawRect(valueRect, highlightPaint);
        }
    }

    public void setHighlightPosition(Highlight highlight, RectF rect) {

        // pixelHeight receives the rect's horizontal center and pixelWidth its top edge, both in
        // pixels.
        highlight.pixelHeight = rect.centerX();
        highlight.pixelWidth = rect.top;
    }

}
