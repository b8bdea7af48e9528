/*
 * Is built from the chart, its animator and its view port handler, but keeps none of them and adds
 * no drawing of its own.
 */
package app.core;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** The renderer the analysis page sets on its pie chart; the chart draws its slices itself. */
public final class CustomPieRenderer {
    public CustomPieRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    }
}
