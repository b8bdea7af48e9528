/*
 * Takes a compiled SQLite program but keeps no reference to it.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

/** Base of a wrapped compiled SQLite statement. */
public class BaseStatement {
    public BaseStatement(SQLiteProgram program) {
    }
}
