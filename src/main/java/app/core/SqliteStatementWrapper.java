/*
 * Puts an Android SQLiteStatement behind the StatementOps interface, with each method passing its
 * arguments straight through.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends BaseStatement implements StatementOps {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        // Returns the row id of the inserted row, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }

    @Override
    public void bindNull(int index) {
        // Bind indices are 1-based, as in SQLite, and a binding stays set until it is replaced or
        // cleared.
        this.statement.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }
}
