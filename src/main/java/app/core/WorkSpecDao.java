/*
 * Gets and sets a stored work spec's state, and lists the spec ids stored under a name.
 */
package app.core;

import java.util.List;

/** Reads and changes the state of stored work specs. */
public interface WorkSpecDao extends DaoSource {
    WorkInfoState getState(String workSpecId);

    void setState(WorkInfoState state, String workSpecId);

    List<String> getWorkSpecIdsByName(String name);
}
