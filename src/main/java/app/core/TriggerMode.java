/*
 * Ordinals follow declaration order: NONE 0, SHAKE 1, FLICK 2.
 */
package app.core;

/** What opens the debug menu: nothing, a shake of the device or a flick. */
public enum TriggerMode {
    NONE,
    SHAKE,
    FLICK
}
