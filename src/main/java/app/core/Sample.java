/*
 * Plain mutable fields with no behaviour; callers set all three directly.
 */
package app.core;

/**
 * One weighted value of a sliding percentile, numbered in the order it was added.
 */
public final class Sample {
    public int index;
    public int weight;
    public float value;
}
