/*
 * Read interface of one chart data set. It covers the set's axis side, colors and formatters,
 * legend form, label, value text styling, and its visibility and highlight flags. It also gives
 * access to entries by index or by x value. Renderers and highlighters work through it without
 * knowing the concrete set.
 */
package app.core;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

/** A chart data set as the renderers and highlighters see it. */
public interface ChartItem<T extends CaptionElement> {
    ChartAxisLabel.Side getAxisDependency();

    int getColor();

    int getColorAt(int index);

    List<Integer> getColors();

    StyleEntry getDefaultFormatter();

    StyleEntry getEntryForIndex(int index);

    ChartStyle.PointShape getForm();

    float getFormLineWidth();

    DashPathEffect getFormLineDashPathEffect();

    float getFormSize();

    List<StyleEntry> getFormatters();

    String getLabel();

    Vector2 getTextStyle();

    float getValueTextSize();

    ValueFormatter getValueFormatter();

    int getValueColorAt(int index);

    Typeface getTypeface();

    boolean isDrawIconsEnabled();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    boolean isValueFormatterDefault();

    boolean isVisible();

    boolean isHighlighted();

    boolean isSelected();

    void setColor(int color);

    void setValueFormatter(ValueFormatter formatter);

    CaptionElement getElement(int index);

    int getElementCount();

    boolean addEntry(T entry);

    /**
     * Returns a list because more than one entry may share an x value.
     */
    List<T> getEntriesForXValue(float xValue);

    T getEntryForXValueWithRounding(float xValue, float closestToY, EntryDataSet.Rounding rounding);
}
