/*
 * Immutable holder of two ints and a label, stored exactly as given with no ordering check between
 * start and end.
 */
package app.core;

public final class LabeledRange {
    public final int start;
    public final int end;
    public final String label;

    public LabeledRange(int start, int end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
