/*
 * Keeps work specs in a map keyed by spec id, and the ids enqueued under each name in a second
 * map. Every method locks the store. Lookups of a missing id give null, an empty list or no change
 * rather than an error.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the work specs of the work database in memory, with the names they were enqueued under. */
public class WorkSpecStoreImpl implements WorkSpecStore, WorkSpecDao, WorkSpecQueries {
    /**
     * A LinkedHashMap keeps insertion order; inserting a spec with an id that is already stored
     * replaces the old spec.
     */
    public final Map<String, WorkSpec> workSpecs = new LinkedHashMap<>();
    /**
     * Each name maps to the ids added under it, in the order they were added.
     */
    public final Map<String, List<String>> namedWork = new LinkedHashMap<>();

    public synchronized void insertWorkSpec(WorkSpec workSpec) {
        workSpecs.put(workSpec.workSpecId, workSpec);
    }

    /**
     * The list for a name is created on first use. The same id added twice under a name appears
     * twice.
     */
    public synchronized void insertName(String name, String workSpecId) {
        List<String> ids = namedWork.get(name);
        if (ids == null) {
            ids = new ArrayList<>();
            namedWork.put(name, ids);
        }
        ids.add(workSpecId);
    }

    /** The id itself when it is stored, else nothing. */
    @Override
    public synchronized List<String> getWorkSpecIds(String workSpecId) {
        // Returns at most one id: the given id itself when a spec is stored under it, otherwise an
        // empty list.
        return workSpecs.containsKey(workSpecId)
                ? Collections.singletonList(workSpecId) : Collections.<String>emptyList();
    }

    @Override
    public synchronized WorkSpec getWorkSpec(String workSpecId) {
        return workSpecs.get(workSpecId);
    }

    @Override
    public synchronized WorkInfoState getState(String workSpecId) {
        WorkSpec workSpec = workSpecs.get(workSpecId);
        // An unknown id gives null rather than any default state.
        return workSpec == null ? null : workSpec.state;
    }

    @Override
    public synchronized void setState(WorkInfoState state, String workSpecId) {
        WorkSpec workSpec = workSpecs.get(workSpecId);
        // Setting the state of an unknown id does nothing.
        if (workSpec != null) {
            workSpec.state = state;
        }
    }

    @Override
    public synchronized List<String> getWorkSpecIdsByName(String name) {
        List<String> ids = namedWork.get(name);
        // Returns a copy, so later insertName calls do not change a list a caller already holds.
        // An unknown name gives an empty list.
        return ids == null ? Collections.<String>emptyList() : new ArrayList<>(ids);
    }
}
