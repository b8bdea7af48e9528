/*
 * Lists four policy constants in fixed order: replace, keep, append and append-or-replace.
 */
package app.core;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    ExistingWorkPolicy() {
    }
}
