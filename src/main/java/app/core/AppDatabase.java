/*
 * Subclasses supply the database. The transaction calls must run as begin,
 * setTransactionSuccessful, then endTransaction, each on the same database openDatabase returns.
 * Ending without marking success rolls the work back.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * The app's work database: its data-access objects run their statements on the SQLite database it
 * opens, inside the transactions it begins and ends.
 */
public abstract class AppDatabase extends Database {
    /** Whether the current thread runs a suspending (coroutine) transaction. */
    private final ThreadLocal<Boolean> suspendingTransaction = new ThreadLocal<>();

    /** The database the statements run on. */
    public abstract SQLiteDatabase openDatabase();

    /** Throws when called inside a suspending transaction, where blocking calls must not run. */
    public void assertNotSuspendingTransaction() {
        // The flag starts unset on each thread, which counts as not being in a suspending
        // transaction.
        if (Boolean.TRUE.equals(suspendingTransaction.get())) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public void beginTransaction() {
        // Each begin needs a matching endTransaction, even when the work in between throws.
        openDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openDatabase().endTransaction();
    }
}
