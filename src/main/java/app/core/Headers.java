/*
 * Stores the fields as one flat list that alternates names and values, so pair i has its name at
 * 2i and its value at 2i+1. A Builder accumulates the same kind of list. Both building and
 * newBuilder copy that list, so later changes to one never reach the other.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The header fields of an HTTP message, names and values in order; names match without case. */
public final class Headers {
    public final List<String> namesAndValues;

    public Headers() {
        this.namesAndValues = new ArrayList<>();
    }

    public Headers(Builder builder) {
        this.namesAndValues = new ArrayList<>(builder.namesAndValues);
    }

    /** The last value of the named field, or null. */
    public String get(String name) {
        // Scans backward from the last pair, so the latest of several same-named fields wins. With
        // [a, 1, A, 2], get("a") returns 2.
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }

    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        public Headers build() {
            return new Headers(this);
        }
    }
}
