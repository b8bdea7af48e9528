/*
 * Pairs a string key with the TaskSource it belongs to; both are fixed at construction.
 */
package app.core;

public final class KeyedEntry3 {
    public final String key;
    public final TaskSource parent;

    public KeyedEntry3(TaskSource taskSource, String str) {
        this.parent = taskSource;
        key = str;
    }
}
