/*
 * Holds shared constants for select-clause slots.
 */
package app.core;

/** Constants of a select clause's slots: the empty list of continuations a slot resumes. */
public final class SlotConstants {
    /**
     * A zero-length array cannot change, so one instance serves every user.
     */
    public static final Continuation2[] EMPTY_TARGETS = new Continuation2[0];

    private SlotConstants() {
    }
}
