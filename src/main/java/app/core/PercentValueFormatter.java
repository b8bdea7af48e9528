/*
 * Chart value formatter that prints numbers with one decimal place and digit grouping. It appends
 * " %" only when the pie chart has percent values turned on. formatAt also puts the data point's
 * label in front when one is present.
 */
package app.core;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public final class PercentValueFormatter extends ValueFormatter {
    public DecimalFormat decimalFormat;
    public PieChart chart;

    public PercentValueFormatter(PieChart pieChart) {
        // In an English locale, this pattern turns 1234.56 into "1,234.6" and 0 into "0.0".
        this.decimalFormat = new DecimalFormat("###,###,##0.0");
        Preconditions3.checkNotNull(pieChart, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.chart = pieChart;
    }

    @Override
    public String formatAt(float f, DataPoint dataPoint) {
        if ((dataPoint != null ? dataPoint.label : null) != null) {
            // With label "A" and percent values on, 12.34 becomes "A 12.3 %".
            return dataPoint.label + " " + formatRaw(f);
        }
        String formatType = formatRaw(f);
        Preconditions3.checkState(formatType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatType;
    }

    @Override
    public String formatValue(float f) {
        return decimalFormat.format(f) + " %";
    }

    private String formatRaw(float f) {
        // A null chart, or percent values turned off, gives the bare number with no " %" suffix.
        return (chart == null || !chart.isUsePercentValuesEnabled()) ? decimalFormat.format(f) : formatValue(f);
    }
}
