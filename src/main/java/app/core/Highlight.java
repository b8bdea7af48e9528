/*
 * Describes one selected chart value: its data x and y, its drawn position, the indexes of its
 * data set and stacked entry, and an axis side.
 */
package app.core;

public class Highlight {
    @SuppressWarnings("WeakerAccess")
    public float x = Float.NaN;

    @SuppressWarnings("WeakerAccess")
    public float y = Float.NaN;

    public float dragX;

    public float dragY;

    @SuppressWarnings("WeakerAccess")
    public int dataSetIndex = -1;

    /**
     * if multiple values are stacked, this indicates which value is selected
     */
    @SuppressWarnings("WeakerAccess")
    public int stackIndex = -1;

    public int dataIndex;

    public float pixelHeight;

    public float pixelWidth;

    public ChartAxisLabel.Side listener;

    /**
     * Matches on dataIndex, x, stackIndex and dataSetIndex only; y, drag position, pixel sizes and
     * axis side are ignored, and null never matches.
     */
    public boolean equalTo(Highlight h) {
        if (h == null) {
            return false;
        } else {
            return (this.dataIndex == h.dataIndex
                    && this.x == h.x
                    && this.stackIndex == h.stackIndex
                    && this.dataSetIndex == h.dataSetIndex);
        }
    }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataIndex + ", stackIndex (only stacked barentry): " + stackIndex;
    }

    /**
     * The dataSetIndex argument is stored in dataIndex; the dataSetIndex and stackIndex fields
     * keep -1.
     */
    public Highlight(float x, float y, float pixelX, float pixelY, int dataSetIndex, ChartAxisLabel.Side axis) {
        this.x = x;
        this.y = y;
        this.dragX = pixelX;
        this.dragY = pixelY;
        this.dataIndex = dataSetIndex;
        this.listener = axis;
    }
}
