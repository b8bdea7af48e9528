/*
 * Base for touch lookups on a chart over some source object: subclasses supply the chart data, and
 * findNearest builds a highlight from the touch point.
 */
package app.core;

/** Finds the highlight nearest a touch on a chart. */
public abstract class PathFinder<T> {
    public final T source;

    public PathFinder(T source) {
        this.source = source;
    }

    /** The data the chart shows. */
    public abstract TypedRequestHolder getData();

    /** The distance between two touch points that decides which value is nearest. */
    public float distance(float x1, float y1, float x2, float y2) {
        // Straight-line distance; touches at (0,0) and (3,4) are 5 apart.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /** The highlight at the touched point, on the first data set; none when the chart has no data. */
    public Highlight findNearest(float x, float y) {
        TypedRequestHolder data = getData();
        // A null data object and an empty one both give no highlight.
        if (data == null || data.getDataSetCount() == 0) {
            return null;
        }
        return new Highlight(x, y, x, y, 0, ChartAxisLabel.Side.LEFT);
    }
}
