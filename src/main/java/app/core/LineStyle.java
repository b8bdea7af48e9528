package app.core;

/** The highlight style of a line chart data set: indicator color and line width, and whether it is shown. */
public interface LineStyle {
    int getSize();

    boolean isIndicatorVisible();

    boolean isIndicatorEnabled();

    float getLineWidth();
}
