package app.core;

/**
 * A compiled SQL statement that inserts, updates or deletes rows.
 */
public interface StatementOps {
    long executeInsert();

    int executeUpdateDelete();
}
