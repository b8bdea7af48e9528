/*
 * Abstract holder of one chart dataset's styling, read through the ChartItem getters: entry
 * colors, value-text colors, label, axis side, legend form, formatters and on/off flags. The
 * constructor gives every field a default, so a new dataset has one color and one value color
 * until the lists change. Indexed color and formatter lookups wrap around with a modulo, letting a
 * short list repeat across many entries.
 */
package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartDataSet<T extends CaptionElement> implements ChartItem<T> {
    public ChartAxisLabel.Side axisDependency;
    public List<Integer> colors;
    public boolean drawIcons;
    public boolean drawValues;
    public StyleEntry formatter;
    public List<StyleEntry> formatters;
    public float formLineWidth;
    public DashPathEffect formLineDashPathEffect;
    public float formSize;
    public boolean highlightEnabled;
    public String label;
    public Vector2 textStyle;
    public ChartStyle.PointShape legendForm;
    public boolean visible;
    public List<Integer> valueColors;
    public float valueTextSize;
    public transient ValueFormatter valueFormatter;

    /**
     * The label is first set to a default and then replaced by the argument, so a null argument
     * leaves the label null.
     */
    public ChartDataSet(String label) {
        this.colors = null;
        this.formatter = null;
        this.formatters = null;
        this.valueColors = null;
        this.label = "DataSet";
        this.axisDependency = ChartAxisLabel.Side.LEFT;
        this.drawValues = true;
        this.legendForm = ChartStyle.PointShape.DEFAULT;
        // Form size and line width stay NaN until a caller assigns them.
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.formLineDashPathEffect = null;
        this.drawIcons = true;
        this.highlightEnabled = true;
        this.textStyle = new Vector2();
        this.valueTextSize = 17.0f;
        this.visible = true;
        this.colors = new ArrayList();
        this.valueColors = new ArrayList();
        this.colors.add(Integer.valueOf((int) Color.rgb(140, 234, 255)));
        this.valueColors.add(-16777216);
        this.label = label;
    }

    @Override // app.core.ChartItem
    public ChartAxisLabel.Side getAxisDependency() {
        return this.axisDependency;
    }

    @Override // app.core.ChartItem
    public int getColor() {
        // Reads the first color; an emptied list makes this throw IndexOutOfBoundsException.
        return this.colors.get(0).intValue();
    }

    @Override // app.core.ChartItem
    public int getColorAt(int i) {
        // Cycles through the list: with three colors, index 4 gives 4 % 3 = 1, the second color.
        // An empty list makes the modulo divide by zero and throw ArithmeticException.
        return this.colors.get(i % this.colors.size()).intValue();
    }

    @Override // app.core.ChartItem
    public List<Integer> getColors() {
        // Returns the live list, so changes by the caller alter this dataset's colors.
        return this.colors;
    }

    @Override // app.core.ChartItem
    public StyleEntry getDefaultFormatter() {
        return this.formatter;
    }

    @Override // app.core.ChartItem
    public StyleEntry getEntryForIndex(int i) {
        // formatters is null from the constructor, so this throws NullPointerException until a
        // list is assigned; after that it cycles like getColorAt.
        return this.formatters.get(i % this.formatters.size());
    }

    @Override // app.core.ChartItem
    public ChartStyle.PointShape getForm() {
        return this.legendForm;
    }

    @Override // app.core.ChartItem
    public float getFormLineWidth() {
        return this.formLineWidth;
    }

    @Override // app.core.ChartItem
    public DashPathEffect getFormLineDashPathEffect() {
        return this.formLineDashPathEffect;
    }

    @Override // app.core.ChartItem
    public float getFormSize() {
        return this.formSize;
    }

    @Override // app.core.ChartItem
    public List<StyleEntry> getFormatters() {
        return this.formatters;
    }

    @Override // app.core.ChartItem
    public String getLabel() {
        return this.label;
    }

    @Override // app.core.ChartItem
    public Vector2 getTextStyle() {
        return this.textStyle;
    }

    @Override // app.core.ChartItem
    public float getValueTextSize() {
        return this.valueTextSize;
    }

    @Override // app.core.ChartItem
    public ValueFormatter getValueFormatter() {
        if (this.valueFormatter == null) {
            // Without an assigned formatter the shared Utils.pointPool is used.
            return Utils.pointPool;
        }
        return this.valueFormatter;
    }

    @Override // app.core.ChartItem
    public int getValueColorAt(int i) {
        // Same wrap-around as getColorAt, applied to the value colors.
        return this.valueColors.get(i % this.valueColors.size()).intValue();
    }

    @Override // app.core.ChartItem
    public Typeface getTypeface() {
        // No typeface is kept; this always returns null.
        return null;
    }

    @Override // app.core.ChartItem
    public boolean isDrawIconsEnabled() {
        return this.drawIcons;
    }

    @Override // app.core.ChartItem
    public boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    @Override // app.core.ChartItem
    public boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override // app.core.ChartItem
    public boolean isValueFormatterDefault() {
        return this.valueFormatter == null;
    }

    @Override // app.core.ChartItem
    public boolean isVisible() {
        return this.visible;
    }

    @Override // app.core.ChartItem
    public void setColor(int i) {
        // Replaces all value colors with the one given; the colors list used by getColor is left
        // as it is.
        this.valueColors.clear();
        this.valueColors.add(Integer.valueOf(i));
    }

    @Override // app.core.ChartItem
    public void setValueFormatter(ValueFormatter valueFormatter) {
        // A null argument is ignored, so once a formatter is set the default cannot be restored
        // here and isValueFormatterDefault stays false.
        if (valueFormatter != null) {
            this.valueFormatter = valueFormatter;
        }
    }
}
