package app.core;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ChartElement {

    public ValueFormatter formatter;

    public int gridColor = Color.GRAY;

    public float gridLineWidth = 1f;

    public int axisLineColor = Color.GRAY;

    public float axisLineWidth = 1f;

    /**
     * array of values that represent the values the labels
     * it this axis represent
     */
    public float[] entries = new float[] {};

    /**
     * array of values the represent the centered values of the entries-array
     */
    public float[] centeredEntries = new float[] {};

    /**
     * the number of entries
     */
    public int labelCount;

    /**
     * the number of decimal digits to use
     */
    public int decimalPlaces;

    /**
     * the number of label entries the axis should have
     * default 6
     */
    public int labelTargetCount = 6;

    public float granularity = 1f;

    /** Whether the interval between entries may not fall below {@link #granularity}. */
    public boolean granularityEnabled = false;

    /**
     * offset subtracted from the data minimum
     */
    public float minOffset = 0f;

    /**
     * offset added to the data maximum
     */
    public float maxOffset = 0f;

    /**
     * The total range of values this axis covers.
     */
    public float range = 0f;

    /**
     * the maximum value of this axis
     */
    public float max;

    /**
     * the minimum value of this axis
     */
    public float min;

    public List<PreferenceCategoryBase> limitLines;

    public boolean forceLabels = false;

    public boolean drawLimitLines = false;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public boolean centerLabels = false;
    public boolean startAtZero = false;
    public boolean drawBehindData = true;
    public DashPathEffect gridDashEffect = null;
    public DashPathEffect axisDashEffect = null;
    public boolean minFixed = false;
    public boolean maxFixed = false;

    public AxisBase() {
        this.textSize = Utils.convertDpToPixel(10f);
        this.xOffset = Utils.convertDpToPixel(5f);
        this.yOffset = Utils.convertDpToPixel(5f);

        this.limitLines = new ArrayList<>();
    }

    public void updateRange(float yMin, float yMax) {
        float min = minFixed ? this.min : (yMin - this.minOffset);
        float max = maxFixed ? this.max : (yMax + this.maxOffset);

        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }

        this.min = min;
        this.max = max;
        this.range = Math.abs(max - min);
    }

    /**
     * Gets the longest value in the current array of entries.
     *
     * @return the string representation of the longest value
     */
    public String getLongestLabel() {
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = formatLabel(i);
            if (text != null && longest.length() < text.length())
                longest = text;
        }
        return longest;
    }

    /**
     * Returns the formatted label at the specified index, or an empty string
     * if the index is out of range.
     */
    public String formatLabel(int index) {

        if (index < 0 || index >= entries.length) return "";
        else
            return getFormatter().formatValue(entries[index]);
    }

    /**
     * Returns the ValueFormatter that is used for this axis, replacing a
     * DecimalFormatter whose precision no longer matches decimalPlaces.
     */
    public ValueFormatter getFormatter() {
        if (formatter == null
                || (this.formatter instanceof DecimalFormatter
                && ((DecimalFormatter) this.formatter).decimalPlaces != this.decimalPlaces)) {

            this.formatter = new DecimalFormatter(decimalPlaces);
        }

        return formatter;
    }

    /**
     * Returns true if labels are centered and there is at least one entry.
     */
    public boolean isDrawable() {
        return centerLabels && labelCount > 0;
    }
}
