/*
 * Maps the id of one piece of work to the ids of the work that depends on it.
 */
package app.core;

import java.util.List;

/** Looks up which pieces of work depend on a given one (by id). */
public interface DependencyStore {
    List<String> dependentIds(String id);
}
