/*
 * Holds an immutable count, ratio and weight, each set once by the constructor.
 */
package app.core;

public class SpecValues {
    public final int count;
    public final float ratio;
    public final float weight;

    public SpecValues(int count, float ratio, float weight) {
        this.count = count;
        this.ratio = ratio;
        this.weight = weight;
    }
}
