/*
 * Collects elements in an ArrayList and removes duplicates only when build copies them into a
 * HashSet. Nulls are rejected in add, including nulls inside addAll's collection. build returns
 * the empty set when nothing was added, and otherwise an unmodifiable view of a fresh HashSet.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the members of a set contributed one by one or by whole collections; build returns
 * the set, unmodifiable.
 */
public final class SetBuilder<T> {
    public final List<T> contributions;

    public SetBuilder(int estimatedSize) {
        this.contributions = new ArrayList<>(estimatedSize);
    }

    public final SetBuilder<T> add(T t) {
        if (t == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        this.contributions.add(t);
        return this;
    }

    public final SetBuilder<T> addAll(Collection<? extends T> collection) {
        for (T item : collection) {
            // When addAll throws on a null, the elements added before it stay in the builder.
            add(item);
        }
        return this;
    }

    public final Set<T> build() {
        if (this.contributions.isEmpty()) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new HashSet<>(this.contributions));
    }
}
