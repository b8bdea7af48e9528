/*
 * Pairs SQL text with code that binds its own arguments.
 */
package app.core;

/** An SQL query with its arguments: the SQL text, and a way to bind the arguments to a program. */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}
