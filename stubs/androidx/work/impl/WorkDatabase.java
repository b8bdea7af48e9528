// Stand-in for androidx.work.impl.WorkDatabase: keeps work specs and their dependencies in memory.
package androidx.work.impl;

import app.core.ExtraMarker;
import app.core.WorkDependencyStore;
import app.core.WorkSpecDao;
import app.core.WorkSpecStore;
import app.core.WorkSpecStoreImpl;

public abstract class WorkDatabase {
    private final WorkSpecStoreImpl workSpecs = new WorkSpecStoreImpl();
    private final WorkDependencyStore dependencies = new WorkDependencyStore();

    /** The stand-in writes straight to memory, so a transaction only marks its bounds. */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public WorkSpecStore workSpecDao() {
        return workSpecs;
    }

    public WorkSpecDao static_() {
        return workSpecs;
    }

    public ExtraMarker dependencyDao() {
        return dependencies;
    }
}
