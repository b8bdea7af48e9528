/*
 * Immutable pair of an on/off flag and the text label that goes with it.
 */
package app.core;

public final class LabeledFlag {
    public final boolean enabled;
    public final String label;

    public LabeledFlag(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
