/*
 * Pairs a slice value with its label; the value also goes to the parent as its second constructor
 * argument, after zero.
 */
package app.core;

/** A pie chart slice: its value and its label. */
public class DataPoint extends CaptionElement {
    public final float value;
    public final String label;

    public DataPoint(float value, String label) {
        super(0f, value);
        this.value = value;
        this.label = label;
    }
}
