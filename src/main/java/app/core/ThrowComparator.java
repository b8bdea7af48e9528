/*
 * Compares ProcessInfo objects by their priority field alone.
 */
package app.core;

import java.util.Comparator;

/** Orders processes by priority, lowest first; a process without one comes last. */
public final class ThrowComparator implements Comparator<ProcessInfo> {
    @Override
    public int compare(ProcessInfo first, ProcessInfo second) {
        if (first.priority == null || second.priority == null) {
            // Example: a null priority against 5 gives 1, so the null sorts after it; two nulls
            // compare equal.
            return first.priority == null ? (second.priority == null ? 0 : 1) : -1;
        }
        return first.priority.compareTo(second.priority);
    }
}
