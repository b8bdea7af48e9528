/*
 * Keeps values in a sparse array in ascending start-key order. get resolves a key to the span
 * holding it, and put appends at or after the last key; lastIndex is shared by both, set up by put
 * and moved by each lookup.
 */
package app.core;

import android.util.SparseArray;

/**
 * Values that each hold from a start key until the next value's start key, as the sample queue keeps
 * the format of its samples: a value is looked up by the key of a sample. Lookups walk from the last
 * index found, as reads move forward through the keys.
 */
public final class SourceInfoQueue {
    public final SparseArray sourceInfos = new SparseArray();
    /** Told of a value that another value replaces at the same start key. */
    public final Object removeCallback;
    /** The index found last, or -1 before any value is added. */
    public int lastIndex = -1;

    public SourceInfoQueue(Object removeCallback) {
        this.removeCallback = removeCallback;
    }

    /** The value whose span holds the key. */
    public Object get(int key) {
        if (lastIndex == -1) {
            lastIndex = 0;
        }
        // Steps back for a key before the cached span, then forward past every span starting at or
        // below the key: with starts 0, 10 and 20, key 15 ends on index 1.
        while (lastIndex > 0 && key < sourceInfos.keyAt(lastIndex)) {
            lastIndex--;
        }
        while (lastIndex < sourceInfos.size() - 1 && key >= sourceInfos.keyAt(lastIndex + 1)) {
            lastIndex++;
        }
        return sourceInfos.valueAt(lastIndex);
    }

    /** Adds a value whose span starts at the key; keys must not go back. */
    public void put(int startKey, Object value) {
        if (lastIndex == -1) {
            Preconditions2.checkState(sourceInfos.size() == 0);
            lastIndex = 0;
        }
        if (sourceInfos.size() > 0) {
            int lastStartKey = sourceInfos.keyAt(sourceInfos.size() - 1);
            Preconditions2.checkArgument(startKey >= lastStartKey);
            // A value with the same start key as the last one replaces it, so each key holds one
            // value.
            if (lastStartKey == startKey) {
                sourceInfos.removeAt(sourceInfos.size() - 1);
            }
        }
        sourceInfos.append(startKey, value);
    }

    /** The value of the last span. */
    public Object last() {
        return sourceInfos.valueAt(sourceInfos.size() - 1);
    }
}
