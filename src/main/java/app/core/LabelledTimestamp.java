/*
 * Mutable holder pairing a long timestamp field with a string label.
 */
package app.core;

public class LabelledTimestamp {

    public long timestampMillis;
    public String label;
}
