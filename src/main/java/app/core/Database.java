package app.core;

/** A Room database: the DAOs' shared statements are compiled against it. */
public abstract class Database {
}
