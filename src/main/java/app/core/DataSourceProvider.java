/*
 * Its single method, getTask, hands back a DataSource and takes no arguments.
 */
package app.core;

/**
 * Supplies the data source a request reads from.
 */
public interface DataSourceProvider {
    DataSource getTask();
}
