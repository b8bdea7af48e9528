/*
 * Names the single place the premium page can be opened from.
 */
package app.core;

/** Where the premium page was opened from, passed by name in its intent. */
public enum Destination {
    SWITCH
}
