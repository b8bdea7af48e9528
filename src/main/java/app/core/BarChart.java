/*
 * Accessors the bar renderer and highlighters read: the data, per-axis transformers and drawing
 * flags.
 */
package app.core;

/** What the bar renderer and the bar highlighters read from a bar chart. */
public interface BarChart {
    BarData getBarData();

    ViewportTransform getTransformer(ChartAxisLabel.Side axis);

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBar();

    boolean isInverted(ChartAxisLabel.Side axis);
}
