/*
 * Orders nodes so each comes after the nodes it depends on, using a depth-first walk over a map
 * from each node to its list of dependencies.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph <T> {
    public final Pool<ArrayList<T>> pool = new ObjectPool2<>(10);
    public final ArrayMap2<T, ArrayList<T>> dependencies = new ArrayMap2<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    /**
     * Post-order walk: a node is appended only after all its dependencies, and nodes already in
     * sorted are skipped. visiting holds the current path, so meeting a node on it means a cycle.
     * Example: A depends on B, so visit(A) appends B, then A.
     */
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        if (!sorted.contains(node)) {
            if (visiting.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                visiting.add(node);
                ArrayList<T> preDeps = this.dependencies.get(node);
                if (preDeps != null) {
                    int i = 0;

                    for(int size = preDeps.size(); i < size; ++i) {
                        T next = preDeps.get(i);
                        this.visit(next, sorted, visiting);
                    }
                }

                visiting.remove(node);
                sorted.add(node);
            }
        }
    }
}
