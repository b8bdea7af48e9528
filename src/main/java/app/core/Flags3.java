/*
 * Interface exposing two boolean states: enabled and locked.
 */
package app.core;

public interface Flags3 {
    boolean isEnabled();

    boolean isLocked();
}
