/*
 * Groups Slot, a mutable single-value box whose value can be replaced after construction.
 */
package app.core;

/** Slots of a dispatch, each holding the value handed to the dispatcher. */
public final class Slots {
    /** One slot and its value. */
    public static final class Slot {
        public Object value;

        public Slot(Object value) {
            this.value = value;
        }
    }
}
