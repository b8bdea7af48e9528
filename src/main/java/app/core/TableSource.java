package app.core;

/** An analysis section kept as a table of string keys to package names. */
public interface TableSource extends AppDataSource {
}
