/*
 * Immutable holder of three int values, count, index and step, each set once in the constructor.
 */
package app.core;

public final class IntTriple {

    public final int count;
    public final int index;
    public final int step;

    public IntTriple(int count, int index, int step) {
        this.count = count;
        this.index = index;
        this.step = step;
    }
}
