/*
 * Binding methods set arguments by index before one of the execute methods runs the statement.
 */
package app.core;

/**
 * A compiled SQL statement that inserts, updates or deletes rows.
 */
public interface StatementOps {
    long executeInsert();

    int executeUpdateDelete();

    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);
}
