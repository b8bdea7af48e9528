/*
 * Holds a start color and an end color as public ints. They can be read directly or through the
 * two getters, and nothing checks or converts them.
 */
package app.core;

/** A bar's gradient: the color it starts with and the color it ends with. */
public class GradientSpec {
    public int startColor;
    public int endColor;

    public GradientSpec(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
