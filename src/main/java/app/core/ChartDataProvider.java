/*
 * Lets renderers ask a chart for the x range now on screen.
 */
package app.core;

/** A chart whose visible x range renderers draw: its lowest and highest visible x values. */
public interface ChartDataProvider {
    float getLowestVisibleX();

    float getHighestVisibleX();
}
