/*
 * Runs a recorded SqliteStatement as a query through rawQueryWithFactory. The cursor factory is
 * where arguments get bound: it wraps the compiled query in a ProgramBinder and lets the statement
 * bind into it. Only then does it build the SQLiteCursor over that same query.
 */
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.os.CancellationSignal;

import app.core.AppDatabase;
import app.core.SqlProgram;
import app.core.SqliteStatement;

/** Room's database helpers: runs a recorded statement as a query on the app's database. */
public final class DBUtil {
    private DBUtil() {
    }

    /**
     * The cursor of the statement's query, its arguments bound from the statement. maybeCopy (a
     * copy of the cursor kept in memory) is not needed here: the cursor reads the database.
     */
    public static Cursor query(AppDatabase database, SqliteStatement statement, boolean maybeCopy,
            CancellationSignal signal) {
        // rawQueryWithFactory hands the factory the compiled query before any row is read, so
        // binding there reaches the program the cursor runs.
        return database.openDatabase().rawQueryWithFactory((db, driver, editTable, query) -> {
            statement.bindTo(new ProgramBinder(query));
            return new SQLiteCursor(driver, editTable, query);
        }, statement.getSql(), new String[0], null, signal);
    }

    /** Binds the statement's arguments onto the compiled query. */
    private static final class ProgramBinder implements SqlProgram {
        private final SQLiteProgram program;

        ProgramBinder(SQLiteProgram program) {
            this.program = program;
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            program.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }

        /**
         * Does nothing, so the binder never closes the query the returned cursor goes on to use.
         */
        @Override
        public void close() {
        }
    }
}
