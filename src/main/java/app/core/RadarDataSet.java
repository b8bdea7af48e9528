/*
 * Holds one radar series: its values and a set of public style fields, each read through a plain
 * getter with no setter, so configuring a set means writing the fields directly. Colors are picked
 * by index in a cycle, and the two color lists start with one entry each so the cycle works before
 * any colors are added.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** The values of one radar chart series and how they are drawn (line, fill, values, icons). */
public class RadarDataSet {
    public final List<RadarEntry> entries;
    public final String label;
    public final List<Integer> colors = new ArrayList<>();
    public final List<Integer> valueColors = new ArrayList<>();
    public boolean visible = true;
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public int fillColor = Color.rgb(140, 234, 255);
    public int fillAlpha = 85;
    public float lineWidth = 2.5f;
    public ValueFormatter valueFormatter;
    public Vector2 iconsOffset = new Vector2(0f, 0f);
    public Typeface valueTypeface;
    public float valueTextSize = 17f;
    public boolean highlightEnabled = true;
    public int highLightColor = Color.rgb(255, 187, 115);
    /**
     * Computed once, when the set is built, through Utils.convertDpToPixel.
     */
    public float highlightLineWidth = Utils.convertDpToPixel(0.5f);
    public android.graphics.DashPathEffect highlightDashPathEffect;
    public boolean drawVerticalHighlightIndicator = true;
    public boolean drawHorizontalHighlightIndicator = true;
    public boolean drawHighlightCircleEnabled;
    public int highlightCircleFillColor = Color.WHITE;
    /** 1122867 (0x00112233) marks a stroke color that is not set: the set's first color is used. */
    public int highlightCircleStrokeColor = 1122867;
    /**
     * 0.3 of 255 is 76.5, and the int cast truncates it to 76.
     */
    public int highlightCircleStrokeAlpha = (int) (0.3f * 255);
    public float highlightCircleInnerRadius = 3.0f;
    public float highlightCircleOuterRadius = 4.0f;
    public float highlightCircleStrokeWidth = 2.0f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        // A null list becomes a new empty one, so getEntryCount reads 0 instead of throwing; a
        // given list is kept, not copied, so later changes by the caller show up here.
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        // These defaults keep both color lists non-empty; getColor and getValueTextColor take the
        // index modulo the list size, so a list emptied later makes them throw
        // ArithmeticException.
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public RadarEntry getEntryForIndex(int index) {
        // The index goes straight to the list, so for an ArrayList anything outside 0 to size
        // minus one throws IndexOutOfBoundsException.
        return entries.get(index);
    }

    /** The color of the value at the index; the colors repeat when there are fewer than values. */
    public int getColor(int index) {
        // With three colors, index 7 gives 7 % 3 = 1, the second color.
        return colors.get(index % colors.size());
    }

    public int getValueTextColor(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public boolean isDrawIcons() {
        return drawIcons;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public Vector2 getIconsOffset() {
        // Returns the stored object itself, so changing it changes this set's offset.
        return iconsOffset;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isDrawHighlightCircleEnabled() {
        return drawHighlightCircleEnabled;
    }

    public int getHighlightCircleFillColor() {
        return highlightCircleFillColor;
    }

    public int getHighlightCircleStrokeColor() {
        return highlightCircleStrokeColor;
    }

    public int getHighlightCircleStrokeAlpha() {
        return highlightCircleStrokeAlpha;
    }

    public float getHighlightCircleInnerRadius() {
        return highlightCircleInnerRadius;
    }

    public float getHighlightCircleOuterRadius() {
        return highlightCircleOuterRadius;
    }

    public float getHighlightCircleStrokeWidth() {
        return highlightCircleStrokeWidth;
    }
}
