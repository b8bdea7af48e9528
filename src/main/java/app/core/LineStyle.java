/*
 * Declares two getters a line chart data set provides for highlighting.
 */
package app.core;

/** The highlight style of a line chart data set: indicator color and line width. */
public interface LineStyle {
    int getSize();

    float getLineWidth();
}
