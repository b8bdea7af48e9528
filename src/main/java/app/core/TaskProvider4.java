/*
 * Single-method interface whose getTask returns a DataSource.
 */
package app.core;

public interface TaskProvider4 {
  DataSource getTask();
}
