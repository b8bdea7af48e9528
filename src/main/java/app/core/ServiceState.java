/*
 * The declaration order fixes the ordinals: ENABLED 0, DISABLED 1, DESTROYED 2.
 */
package app.core;

/** Status of a key in a keyset: usable, kept but unused, or with its material destroyed. */
public enum ServiceState {
    ENABLED,
    DISABLED,
    DESTROYED
}
