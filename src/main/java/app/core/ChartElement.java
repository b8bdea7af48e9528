/*
 * Shared defaults for chart components: enabled, offsets of 5, no typeface, and black text of 10
 * dp.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;

/** What every chart component has: whether it is shown, its offsets and its text style. */
public abstract class ChartElement {
    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public Typeface typeface = null;
    /**
     * Sizes are converted from dp to pixels once, when the component is created.
     */
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;
    /** The gap between a label and what it labels (axis line, legend form). */
    public float labelOffset = Utils.convertDpToPixel(5f);
}
