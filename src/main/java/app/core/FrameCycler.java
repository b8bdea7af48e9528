/*
 * Holds the list of colors and the current position in it for a cycling progress indicator.
 * Reading the current color also clears the pending-change flag.
 */
package app.core;

/**
 * The state of an indeterminate progress animation that cycles through its indicator colors: the
 * color set, the index of the current color and whether a new cycle's color is still to be picked
 * up.
 */
public class FrameCycler {
    public final ColorSet frameSet;
    public int frameIndex;
    public boolean frameChanged;

    public FrameCycler(int[] colors) {
        this.frameSet = new ColorSet(colors);
    }

    /** The color of the current cycle. */
    public int currentColor() {
        frameChanged = false;
        // frameIndex must lie within values, since nothing here advances it or checks its bounds.
        return frameSet.values[frameIndex];
    }

    /** The indicator colors, in cycle order. */
    public static final class ColorSet {
        public final int[] values;

        public ColorSet(int[] values) {
            this.values = values;
        }
    }
}
