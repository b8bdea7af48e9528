/*
 * Shares one compiled statement between callers through an atomic flag. acquire either takes the
 * shared statement or compiles a fresh one, and release frees the flag only for the shared one, so
 * each acquire must be paired with a release.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement of a data-access object that is compiled once and shared: the first caller to acquire
 * it gets the shared statement (compiled on first use), callers while it is taken get a fresh one.
 */
public abstract class SingletonProvider2 {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final Database database;
    public volatile StatementOps statement;

    public SingletonProvider2(Database database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    public StatementOps createNewStatement() {
        AppDatabase db = (AppDatabase) database;
        // Compiling is refused inside a suspending transaction, and the cast requires database to
        // be an AppDatabase.
        db.assertNotSuspendingTransaction();
        return new SqliteStatementWrapper(db.openDatabase().compileStatement(createQuery()));
    }

    public StatementOps acquire() {
        // Only the caller that flips the flag from false to true gets the shared statement. If
        // thread A holds it, thread B gets a fresh statement, and B's release of that statement
        // leaves the flag set.
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        return createNewStatement();
    }

    /** Gives the shared statement back; a fresh one is simply dropped. */
    public void release(StatementOps released) {
        // The comparison is by identity, so releasing a fresh statement leaves the flag untouched.
        if (released == statement) {
            lock.set(false);
        }
    }
}
