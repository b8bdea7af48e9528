/*
 * Holds a public list of groups, each pairing an int key with its own list of string values that
 * callers fill directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Package names grouped under an int key (the minimum SDK level).
 */
public final class ItemCounts implements AppDataSource {
    public final ArrayList<CountGroup> counts = new ArrayList<>();

    public static final class CountGroup {
        public final int key;
        public final ArrayList<String> values = new ArrayList<>();

        public CountGroup(int key, List<String> values) {
            this.key = key;
            // Copies the given elements into the group's own list, so later changes to the
            // caller's list do not reach the group.
            this.values.addAll(values);
        }
    }
}
