/*
 * A single-constant enum: DEFAULT is its only value.
 */
package core;

/** How a widget cell asks the app to start. */
public enum LaunchMode {
    DEFAULT
}
