/*
 * Holds one WorkDatabase reference, set once at construction and final.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public class DatabaseHolder2 {
    public final WorkDatabase database;

    public DatabaseHolder2(WorkDatabase wd) {
        this.database = wd;
    }
}
