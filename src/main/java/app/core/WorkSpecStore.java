/*
 * Inserts work specs and looks up spec ids.
 */
package app.core;

import java.util.List;

/** The work specs of the work database, looked up by id. */
public interface WorkSpecStore extends DaoSource {
    List<String> getWorkSpecIds(String workSpecId);

    void insertWorkSpec(WorkSpec workSpec);
}
