/*
 * Chart entry that adds an immutable bubble size to the x and y kept by CaptionElement.
 */
package app.core;

/** A bubble chart entry: a point with the size of its bubble. */
public class CueEntry extends CaptionElement {
    public final float size;

    public CueEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }
}
