/*
 * A value holder pairing a label with its ascent and descent; note that the constructor takes
 * ascent before descent.
 */
package app.core;

public class TextSize {
    public final float ascent;
    public final float descent;
    public final String label;

    public TextSize(String label, float ascent, float descent) {
        this.label = label;
        this.descent = descent;
        this.ascent = ascent;
    }
}
