/*
 * Holds the legend's layout and drawing settings, with their defaults set by the field
 * initializers.
 */
package app.core;

public class LegendSettings extends AxisBase {

    public enum VerticalAlignment {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int formSize = 1;

    /** Whether the legend is drawn at all. */
    public boolean visible = true;

    public int formLineWidth = 1;

    public VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

    public int xOffset;

    public int yOffset;

    public float extraOffset = 0f;

    public boolean drawInside = false;

    {
        // The instance initializer sets the inherited label offset to 4 dp, converted to pixels,
        // for every new legend.
        labelOffset = Utils.convertDpToPixel(4f);
    }
}
