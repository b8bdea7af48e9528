/*
 * A mutable point: x and y are public and can change after construction, despite the getters.
 */
package app.core;

/** One point of a chart data set: its x and y value. */
public class CaptionElement {
    public float x;
    public float y;

    public CaptionElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
