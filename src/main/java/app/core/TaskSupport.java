/*
 * Holds a nested base class for tasks; the holder itself cannot be instantiated.
 */
package app.core;

/** Holds the base type that task classes extend. */
public final class TaskSupport {
    private TaskSupport() {
    }

    /** The common base of tasks; it adds no state of its own. */
    public static class Base {
    }
}
