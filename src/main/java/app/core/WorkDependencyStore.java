/*
 * Records work-to-prerequisite pairs in a list and answers which work waits on a given id. Both
 * methods lock the store, so a lookup never scans the list while an insert changes it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Which work waits for which: each pair says that workSpecId may run only after prerequisiteId. */
public class WorkDependencyStore implements DependencyStore, ExtraMarker {
    /**
     * Each entry is a two-element array: index 0 is the waiting work, and index 1 is its
     * prerequisite.
     */
    public final List<String[]> dependencies = new ArrayList<>();

    public synchronized void insertDependency(String workSpecId, String prerequisiteId) {
        dependencies.add(new String[]{workSpecId, prerequisiteId});
    }

    /**
     * Scans every pair in insertion order and collects the ids that wait on the given id. After
     * inserting (B, A) and (C, A), asking for A gives [B, C]. An unknown id gives an empty list,
     * and a pair inserted twice is returned twice.
     */
    @Override
    public synchronized List<String> dependentIds(String id) {
        List<String> result = new ArrayList<>();
        for (String[] dependency : dependencies) {
            if (dependency[1].equals(id)) {
                result.add(dependency[0]);
            }
        }
        return result;
    }
}
