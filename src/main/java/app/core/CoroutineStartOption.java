/*
 * Start modes in a fixed order; reordering them changes the ordinals that launch switches on.
 */
package app.core;

/** How a launched coroutine starts; launch switches on the ordinal. */
public enum CoroutineStartOption {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
