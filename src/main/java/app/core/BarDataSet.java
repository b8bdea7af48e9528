/*
 * Holds one bar-chart series: its entries plus the colour, border, highlight, value-text and icon
 * settings a renderer reads through the getters. The constructor keeps the given list, or an empty
 * one for null, and seeds one bar colour and one black value-text colour. It also derives
 * stackSize from the longest yVals array. Per-index colour and gradient getters wrap with modulo,
 * so a short list repeats across many bars. X lookups scan every entry linearly, so entries need
 * not be sorted by x.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/** The bars of one series of a bar chart, with how they are coloured, bordered and labelled. */
public class BarDataSet implements TypedProvider2<CaptionElement> {
    public final List<BarEntry> entries;
    public final String label;
    public ChartAxisLabel.Side axisDependency = ChartAxisLabel.Side.LEFT;
    public boolean visible = true;
    public boolean highlightEnabled = true;
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public List<Integer> colors = new ArrayList<>();
    public List<Integer> valueColors = new ArrayList<>();
    public GradientSpec gradientColor;
    public List<GradientSpec> gradientColors;
    public ValueFormatter valueFormatter;
    public Vector2 iconsOffset = new Vector2();
    public int stackSize = 1;
    public int barShadowColor = Color.rgb(215, 215, 215);
    public float barBorderWidth = 0f;
    public int barBorderColor = Color.BLACK;
    public int highLightColor = Color.rgb(255, 187, 115);
    public int highLightAlpha = 120;
    public Typeface valueTypeface;
    public float valueTextSize = 17f;

    public BarDataSet(List<BarEntry> entries, String label) {
        // The caller's list is kept as is, so the caller's later changes to it show through this
        // set.
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        // stackSize is computed here only. Entries added afterwards never raise it. For example,
        // entries whose yVals have lengths 2 and 3 give 3, and entries with null yVals leave it at
        // 1.
        for (BarEntry e : this.entries) {
            if (e.yVals != null && e.yVals.length > stackSize) {
                stackSize = e.yVals.length;
            }
        }
    }

    public boolean isStacked() {
        return stackSize > 1;
    }

    public int getStackSize() {
        return stackSize;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The entry whose x is closest to xValue; of several at that x, the one closest to closestToY (any when NaN). */
    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public int getPosition(CaptionElement entry) {
        return entries.indexOf(entry);
    }

    /**
     * The bar at x; otherwise, by the rounding, the nearest bar at or above x (UP), at or below x
     * (DOWN) or on either side (CLOSEST). Null when no bar qualifies.
     */
    @Override
    public CaptionElement getElementForX(float x, float closestToY, EntryDataSet.Rounding rounding) {
        // A null rounding is treated as CLOSEST, which ignores side and uses the y tiebreak.
        if (rounding == null || rounding == EntryDataSet.Rounding.CLOSEST) {
            return getEntryForXValue(x, closestToY);
        }
        BarEntry best = null;
        for (BarEntry e : entries) {
            // UP keeps bars with e.x >= x and DOWN keeps those with e.x <= x. With bars at 1, 2
            // and 4 and x = 2.5, UP gives 4 and DOWN gives 2. With no bar on that side it returns
            // null. The strict < keeps the earlier of two equally distant bars.
            boolean side = rounding == EntryDataSet.Rounding.UP ? e.x >= x : e.x <= x;
            if (side && (best == null || Math.abs(e.x - x) < Math.abs(best.x - x))) {
                best = e;
            }
        }
        return best;
    }

    public BarEntry getEntryForXValue(float xValue, float closestToY) {
        BarEntry best = null;
        for (BarEntry e : entries) {
            // The first entry seeds the search, so an empty set returns null and a single entry is
            // always returned.
            if (best == null) {
                best = e;
                continue;
            }
            float dx = Math.abs(e.x - xValue);
            float bestDx = Math.abs(best.x - xValue);
            // Nearer x wins, and equal distances fall back to y unless closestToY is NaN. For bars
            // (1, 5) and (1, 9) with xValue 1 and closestToY 8, the second wins: |9-8| = 1 is less
            // than |5-8| = 3.
            if (dx < bestDx || (dx == bestDx && !Float.isNaN(closestToY)
                    && Math.abs(e.y - closestToY) < Math.abs(best.y - closestToY))) {
                best = e;
            }
        }
        return best;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public ChartAxisLabel.Side getAxisDependency() {
        return axisDependency;
    }

    public int getColor() {
        // The list must not be empty, or get(0) throws.
        return colors.get(0);
    }

    public int getColor(int index) {
        // With 3 colours, index 5 maps to colours[2]. An empty list makes the modulo divide by
        // zero.
        return colors.get(index % colors.size());
    }

    public GradientSpec getGradientColor() {
        return gradientColor;
    }

    public List<GradientSpec> getGradientColors() {
        return gradientColors;
    }

    public GradientSpec getGradientColor(int index) {
        // gradientColors starts null and must be set and non-empty before this is called.
        return gradientColors.get(index % gradientColors.size());
    }

    public int getValueTextColor(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public ValueFormatter getValueFormatter() {
        // An unset formatter falls back to Utils.pointPool.
        return valueFormatter == null ? Utils.pointPool : valueFormatter;
    }

    public Vector2 getIconsOffset() {
        return iconsOffset;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }
}
