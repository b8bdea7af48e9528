// Stand-in for androidx.work.impl.WorkDatabase: the work database's DAOs and its transactions. A concrete
// database hands out its DAOs (WorkSpecStoreImpl and WorkDependencyStore keep them in memory); the stand-in's
// transactions only mark their bounds.
package androidx.work.impl;

import app.core.ExtraMarker;
import app.core.WorkSpecDao;
import app.core.WorkSpecStore;

public abstract class WorkDatabase {
    /**
     * Empty here; Room opens a transaction that endTransaction rolls back unless it was marked
     * successful.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public abstract WorkSpecStore workSpecDao();

    public abstract WorkSpecDao static_();

    public abstract ExtraMarker dependencyDao();
}
